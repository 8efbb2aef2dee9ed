// Stand-in for the tasks library's OnFailureListener.
package tasks;

public interface FailureListener {
  void onLocationFailure(Exception e);
}
