// Stand-in for a library's handle on a completion source.
package completion;

public class TaskHandle {
  public final Object source;

  public TaskHandle(Object source) {
    this.source = source;
  }
}
