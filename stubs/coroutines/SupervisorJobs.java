// Stand-in for the coroutines' supervisor job factory.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.SupervisorKt;

public final class SupervisorJobs {
  public static CoroutineContext create() {
    return SupervisorKt.SupervisorJob(null);
  }
}
