// Stand-in for the coroutines' IO dispatcher.
package coroutines;

import kotlinx.coroutines.Dispatchers;

public final class IoDispatcher extends DelegatingDispatcher {
  public static final IoDispatcher INSTANCE = new IoDispatcher();

  private IoDispatcher() {
    super(Dispatchers.getIO());
  }
}
