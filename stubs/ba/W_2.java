// Stand-in for an executor-backed coroutine dispatcher: gives its executor.
package ba;

import java.util.concurrent.Executor;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

public class W_2 extends v_2 {
  public W_2(ExecutorCoroutineDispatcher t) {
    super(t);
  }

  public Executor C0() {
    return ((ExecutorCoroutineDispatcher) t).getExecutor();
  }
}
