// Stand-in for WorkManager's constraint tracking worker: starting it runs DispatchRunnable kind 21 in the background.
package androidx.work.impl.workers;

import android.content.Context;

import androidx.work.WorkerParams;
import androidx.work.q_2;

import app.scroll.DispatchRunnable;

import com.google.common.util.concurrent.ListenableFuture;

import futures.SettableResult;

public class ConstraintTrackingWorker extends q_2 {
  public final SettableResult w = new SettableResult();
  public q_2 x;
  public final Object u = new Object();
  public volatile boolean v;

  public ConstraintTrackingWorker(Context context, WorkerParams params) {
    super(context, params);
  }

  @Override
  public ListenableFuture startWork() {
    getBackgroundExecutor().execute(new DispatchRunnable(21, this));
    return w;
  }
}
