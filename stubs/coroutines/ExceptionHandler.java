// Stand-in for the coroutine exception handler: a failure of the coroutine reaches onException.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public interface ExceptionHandler extends CoroutineExceptionHandler {
  void onException(Throwable exception);

  @Override
  default void handleException(CoroutineContext context, Throwable exception) {
    onException(exception);
  }
}
