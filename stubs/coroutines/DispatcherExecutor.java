// Stand-in for the dispatcher-as-executor wrapper: runs each task on the dispatcher.
package coroutines;

import java.util.concurrent.Executor;
import kotlin.coroutines.EmptyCoroutineContext;

public final class DispatcherExecutor implements Executor {
  public final DelegatingDispatcher dispatcher;

  public DispatcherExecutor(DelegatingDispatcher dispatcher) {
    this.dispatcher = dispatcher;
  }

  @Override
  public void execute(Runnable command) {
    dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, command);
  }
}
