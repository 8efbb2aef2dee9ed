// Stand-in for the tasks library's OnCompleteListener under this name.
package listeners;

public interface Notifier {
  void onComplete(Object result);
}
