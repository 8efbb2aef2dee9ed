// Stand-in for an AndroidX activity holder of a pending callback.
package androidx.activity;

public class k_2 {
  public Runnable u;
}
