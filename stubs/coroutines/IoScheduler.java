// Stand-in for the coroutines' IO scheduler: makes named dispatchers of limited parallelism.
package coroutines;

import kotlinx.coroutines.Dispatchers;

public final class IoScheduler {
  public static final IoScheduler INSTANCE = new IoScheduler();

  public DelegatingDispatcher limitedParallelism(int parallelism, String name) {
    return new DelegatingDispatcher(Dispatchers.getIO().limitedParallelism(parallelism, name));
  }
}
