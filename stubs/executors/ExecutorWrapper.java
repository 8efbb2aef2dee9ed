// Stand-in for Firebase's executor wrapper: runs each task on the executor service it wraps.
package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class ExecutorWrapper implements Executor {
  private final ExecutorService service;

  public ExecutorWrapper(int kind, ExecutorService service) {
    this.service = service;
  }

  @Override
  public void execute(Runnable task) {
    service.execute(task);
  }
}
