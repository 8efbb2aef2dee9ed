// Stand-in for WorkManager's coroutine worker: its result future and the job that computes it.
package androidx.work;

import coroutines.CancellableJob;

import futures.SettableResult;

public class CoroutineWorker {
  public final SettableResult future = new SettableResult();
  public final CancellableJob job = new CancellableJob();
}
