// Stand-in for the tasks library's OnSuccessListener.
package tasks;

public interface SuccessListener {
  void onLocationResult(Object result);
}
