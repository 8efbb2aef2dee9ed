// Stand-in for the coroutines' supervisor job factory.
package ba;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.SupervisorKt;

public final class B_2 {
  public static CoroutineContext d() {
    return SupervisorKt.SupervisorJob(null);
  }
}
