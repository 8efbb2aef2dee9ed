// Stand-in for the tasks library's OnSuccessListener.
package w5;

public interface e_2 {
  void f(Object result);
}
