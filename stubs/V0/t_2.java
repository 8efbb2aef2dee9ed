// Stand-in for the coroutine context helper: joins two contexts.
package V0;

import kotlin.coroutines.CoroutineContext;

public final class t_2 {
  public static CoroutineContext s(CoroutineContext context, CoroutineContext other) {
    return context.plus(other);
  }
}
