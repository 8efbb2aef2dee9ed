// Stand-in for a coroutine dispatcher: hands its work on to a kotlinx dispatcher.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public class DelegatingDispatcher extends CoroutineDispatcher {
  public final CoroutineDispatcher delegate;

  public DelegatingDispatcher(CoroutineDispatcher delegate) {
    this.delegate = delegate;
  }

  @Override
  public void dispatch(CoroutineContext context, Runnable block) {
    delegate.dispatch(context, block);
  }
}
