// Stand-in for WorkManager's listener on a delegate's work: passes its result on to the tracking worker, or a retry once constraints went unmet.
package tasks;

import androidx.work.impl.workers.ConstraintTrackingWorker;
import androidx.work.n_2;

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
    synchronized (worker.u) {
      if (worker.v) {
        worker.w.set(new n_2());
        return;
      }
    }
    try {
      worker.w.set(future.get());
    } catch (Exception e) {
      worker.w.set(new androidx.work.m_2());
    }
  }
}
