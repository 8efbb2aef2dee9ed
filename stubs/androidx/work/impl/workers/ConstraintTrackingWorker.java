// Stand-in for WorkManager's constraint tracking worker: starting it runs DispatchRunnable kind 21 in the background.
package androidx.work.impl.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParams;

import app.scroll.DispatchRunnable;

import com.google.common.util.concurrent.ListenableFuture;

import futures.SettableResult;

public class ConstraintTrackingWorker extends ListenableWorker {
  public final SettableResult future = new SettableResult();
  public ListenableWorker delegate;
  public final Object lock = new Object();
  public volatile boolean areConstraintsUnmet;

  public ConstraintTrackingWorker(Context context, WorkerParams params) {
    super(context, params);
  }

  @Override
  public ListenableFuture startWork() {
    getBackgroundExecutor().execute(new DispatchRunnable(21, this));
    return future;
  }
}
