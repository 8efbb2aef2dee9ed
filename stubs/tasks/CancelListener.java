// Stand-in for the tasks library's OnCanceledListener.
package tasks;

public interface CancelListener {
  void countDown2();
}
