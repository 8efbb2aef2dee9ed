// Stand-in for Kotlin's object reference cell.
package Q9;

public final class q_2 {
  public Object t;
}
