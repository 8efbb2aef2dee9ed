// Stand-in for AndroidX's launched-fragment record: the fragment's who and its request code.
package androidx.fragment.app;

public class P_2 {
  public final String t;
  public final int requestCode;

  public P_2(String t, int requestCode) {
    this.t = t;
    this.requestCode = requestCode;
  }
}
