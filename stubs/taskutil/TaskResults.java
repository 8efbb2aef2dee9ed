// Stand-in for the tasks library's Tasks.forResult: a task finished with the given value.
package taskutil;

import tasks.PendingTask;

public final class TaskResults {
  public static PendingTask forResult(Object value) {
    PendingTask task = new PendingTask();
    task.finish(value, null);
    return task;
  }
}
