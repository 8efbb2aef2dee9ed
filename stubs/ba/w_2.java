// Stand-in for the coroutine exception handler's context key.
package ba;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class w_2 {
  public static final CoroutineContext.Key t = CoroutineExceptionHandler.Key;
}
