// Stand-in for a coroutine dispatcher over an executor.
package coroutines;

import java.util.concurrent.Executor;

public class TaskDispatcher implements Executor {
  public final Executor executor;

  public TaskDispatcher(Executor executor) {
    this.executor = executor;
  }

  @Override
  public void execute(Runnable command) {
    executor.execute(command);
  }
}
