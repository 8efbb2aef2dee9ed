// Stand-in for an executor-backed coroutine dispatcher: gives its executor.
package coroutines;

import java.util.concurrent.Executor;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

public class ExecutorDispatcher extends DelegatingDispatcher {
  public ExecutorDispatcher(ExecutorCoroutineDispatcher delegate) {
    super(delegate);
  }

  public Executor getExecutor() {
    return ((ExecutorCoroutineDispatcher) delegate).getExecutor();
  }
}
