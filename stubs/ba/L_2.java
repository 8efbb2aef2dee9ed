// Stand-in for the coroutines' dispatchers holder.
package ba;

public final class L_2 {
  public static final ia.e_2 a = new ia.e_2();
}
