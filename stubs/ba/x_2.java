// Stand-in for the coroutine exception handler: a failure of the coroutine reaches S.
package ba;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public interface x_2 extends CoroutineExceptionHandler {
  void S(Throwable exception);

  @Override
  default void handleException(CoroutineContext context, Throwable exception) {
    S(exception);
  }
}
