// Stand-in for AndroidX's process lifecycle owner: resumed (u) and started (t) activity counts and the events sent.
package androidx.lifecycle;

public class F_2 {
  public final v_2 y = new v_2();
  public int u;
  public int t;
  public boolean v;
  public boolean w;
}
