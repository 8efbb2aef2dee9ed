// Stand-in for WorkManager's constraint watch: on the dispatcher, marks the worker's constraints unmet once they are, and stops at cancel.
package watching;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.proxy.TypedHolder;

import coroutines.CancellableJob;
import coroutines.TaskDispatcher;

import store.WorkSpecRecord;

public class ConstraintWatch {
  public static CancellableJob watch(TypedHolder constraints, WorkSpecRecord spec, TaskDispatcher dispatcher, ConstraintTrackingWorker worker) {
    CancellableJob job = new CancellableJob();
    dispatcher.execute(() -> {
      if (!job.cancelled && !constraints.areConstraintsMet(spec)) {
        synchronized (worker.lock) {
          worker.areConstraintsUnmet = true;
        }
      }
    });
    return job;
  }
}
