// Stand-in for the measurement service's worker: runs tasks on its handler's thread.
package s5;

import android.os.Handler;

public class j0_2 {
  private final Handler handler;

  public j0_2(Handler handler) {
    this.handler = handler;
  }

  public void z(Runnable task) {
    handler.post(task);
  }
}
