// Stand-in for WorkManager's worker base: its parameters and the work it starts.
package androidx.work;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;
import java.util.concurrent.Executor;

public abstract class ListenableWorker {
  public final Context context;
  public final WorkerParams workerParams;

  /**
   * Unlike WorkManager, a null context or params is accepted without an IllegalArgumentException.
   */
  protected ListenableWorker(Context context, WorkerParams params) {
    this.context = context;
    this.workerParams = params;
  }

  public abstract ListenableFuture startWork();

  public Context getApplicationContext() {
    return context.getApplicationContext();
  }

  public UUID getId() {
    return workerParams.id;
  }

  public Data getInputData() {
    return workerParams.inputData;
  }

  public WorkerFactory getWorkerFactory() {
    return workerParams.workerFactory;
  }

  public Executor getBackgroundExecutor() {
    return workerParams.backgroundExecutor;
  }
}
