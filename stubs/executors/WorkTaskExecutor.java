// Stand-in for WorkManager's task executor.
package executors;

import coroutines.TaskDispatcher;

public class WorkTaskExecutor {
  public final TaskDispatcher dispatcher;

  public WorkTaskExecutor(TaskDispatcher dispatcher) {
    this.dispatcher = dispatcher;
  }
}
