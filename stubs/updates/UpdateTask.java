// Stand-in for a task run on the UI thread.
package updates;

public interface UpdateTask {
  void perform();
}
