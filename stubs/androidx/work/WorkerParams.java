// Stand-in for WorkManager's worker parameters.
package androidx.work;

import java.util.UUID;
import java.util.concurrent.Executor;

public class WorkerParams {
  public final UUID id;
  public final Data inputData;
  public final Executor backgroundExecutor;
  /**
   * Always a fresh factory here, while WorkManager passes in its configured one.
   */
  public final WorkerFactory workerFactory = new WorkerFactory();

  public WorkerParams(UUID id, Data inputData, Executor backgroundExecutor) {
    this.id = id;
    this.inputData = inputData;
    this.backgroundExecutor = backgroundExecutor;
  }
}
