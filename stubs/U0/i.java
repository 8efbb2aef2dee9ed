// Stand-in for WorkManager's default runnable scheduler: its handler (u).
package U0;

import android.os.Handler;

public class i {
  public final Handler u;

  public i(Handler handler) {
    u = handler;
  }
}
