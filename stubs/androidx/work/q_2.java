// Stand-in for WorkManager's worker base: its parameters and the work it starts.
package androidx.work;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;
import java.util.concurrent.Executor;

public abstract class q_2 {
  public final Context context;
  public final WorkerParams t;

  protected q_2(Context context, WorkerParams params) {
    this.context = context;
    this.t = params;
  }

  public abstract ListenableFuture startWork();

  public Context getApplicationContext() {
    return context.getApplicationContext();
  }

  public UUID getId() {
    return t.id;
  }

  public Data getInputData() {
    return t.inputData;
  }

  public WorkerFactory getWorkerFactory() {
    return t.workerFactory;
  }

  public Executor getBackgroundExecutor() {
    return t.backgroundExecutor;
  }
}
