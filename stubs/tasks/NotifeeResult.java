// Stand-in for the tasks library's result type; app.tasks.NotifeeResult is the one class behind it.
package tasks;

public interface NotifeeResult {
  Object getResult();
}
