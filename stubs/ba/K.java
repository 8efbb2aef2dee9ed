// Stand-in for the dispatcher-as-executor wrapper: runs each task on the dispatcher.
package ba;

import java.util.concurrent.Executor;
import kotlin.coroutines.EmptyCoroutineContext;

public final class K implements Executor {
  public final v_2 t;

  public K(v_2 t) {
    this.t = t;
  }

  @Override
  public void execute(Runnable command) {
    t.dispatch(EmptyCoroutineContext.INSTANCE, command);
  }
}
