// Stand-in for AndroidX's launched-fragment record: the fragment's who.
package androidx.fragment.app;

public class P_2 {
  public final String t;

  public P_2(String t) {
    this.t = t;
  }
}
