// Stand-in for the coroutine context helper: joins two contexts.
package coroutines;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineContexts {
  public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) {
    return context.plus(other);
  }
}
