// Stand-in for WorkManager's listener on a delegate's work: passes its result on to the tracking worker, or a retry once constraints went unmet.
package tasks;

import androidx.work.FailureResult;
import androidx.work.RetryResult;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

public class KindedTask implements Runnable {
  public final int kind;
  public final ConstraintTrackingWorker worker;
  public final ListenableFuture future;

  public KindedTask(int kind, ConstraintTrackingWorker worker, ListenableFuture future) {
    this.kind = kind;
    this.worker = worker;
    this.future = future;
  }

  @Override
  public void run() {
    synchronized (worker.lock) {
      if (worker.areConstraintsUnmet) {
        worker.future.set(new RetryResult());
        return;
      }
    }
    try {
      worker.future.set(future.get());
    } catch (Exception e) {
      worker.future.set(new FailureResult());
    }
  }
}
