// Stand-in for the coroutines' Android handler dispatcher: the handler it posts to.
package coroutines;

import android.os.Handler;

public final class HandlerContext {
  public final Handler handler;

  public HandlerContext(Handler handler) {
    this.handler = handler;
  }
}
