// Stand-in for WorkManager's start token: the work it starts.
package androidx.work.impl;

public class StartStopToken {
  public final Runnable work;

  public StartStopToken(Runnable work) {
    this.work = work;
  }
}
