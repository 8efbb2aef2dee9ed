// Stand-in for the tasks library's OnCompleteListener.
package w5;

public interface c_2 {
  void j(h_2 task);
}
