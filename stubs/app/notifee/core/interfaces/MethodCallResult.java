// Stand-in for the notification library's call result: an error or a value.
package app.notifee.core.interfaces;

public interface MethodCallResult {
  void onComplete(Exception exception, Object value);
}
