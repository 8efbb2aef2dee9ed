// Stand-in for the tasks library's Task: finished with a result or an exception.
package w5;

public abstract class h_2 {
  public abstract boolean j();

  public abstract Object g();

  public abstract Exception f();
}
