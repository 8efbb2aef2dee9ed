// Stand-in for the tasks library's continuation: a value from a finished task's result.
package tasks;

public interface ResultContinuation {
  Object notificationIntent(NotifeeResult result);
}
