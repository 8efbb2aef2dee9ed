// Stand-in for a coroutine dispatcher: hands its work on to a kotlinx dispatcher.
package ba;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public class v_2 extends CoroutineDispatcher {
  public final CoroutineDispatcher t;

  public v_2(CoroutineDispatcher t) {
    this.t = t;
  }

  @Override
  public void dispatch(CoroutineContext context, Runnable block) {
    t.dispatch(context, block);
  }
}
