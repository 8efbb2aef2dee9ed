// Stand-in for the coroutines' Android handler dispatcher: the handler it posts to.
package ca;

import android.os.Handler;

public final class c_2 {
  public final Handler v;

  public c_2(Handler v) {
    this.v = v;
  }
}
