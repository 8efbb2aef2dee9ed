// Stand-in for the tasks library's task that callers complete by hand: onCompleted() finishes it with its exception.
package tasks;

import com.google.android.gms.tasks.TaskImpl;

public class SimpleTask extends TaskImpl {
  public final Object lock = new Object();
  public boolean completed;
  public Exception exception;

  public void onCompleted() {
    finish(null, exception);
  }
}
