// Stand-in for the coroutines' default scheduler.
package coroutines;

import kotlinx.coroutines.Dispatchers;

public final class DefaultScheduler extends DelegatingDispatcher {
  public DefaultScheduler() {
    super(Dispatchers.getDefault());
  }
}
