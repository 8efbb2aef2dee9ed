// Stand-in for the tasks library's task that callers complete by hand: onCompleted() finishes it with its exception.
package tasks;

public class SimpleTask extends w5.o_2 {
  public final Object lock = new Object();
  public boolean completed;
  public Exception exception;

  public void onCompleted() {
    finish(null, exception);
  }
}
