// Stand-in for the tasks library's OnFailureListener.
package w5;

public interface d_2 {
  void a(Exception exception);
}
