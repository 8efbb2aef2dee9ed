// Stand-in for an AndroidX activity holder of a pending callback.
package androidx.activity;

public class PendingRunnableHolder {
  public Runnable pendingRunnable;
}
