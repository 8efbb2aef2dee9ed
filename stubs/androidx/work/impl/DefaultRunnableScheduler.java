// Stand-in for WorkManager's default runnable scheduler: the handler it posts delayed runnables on (delayHandler).
package androidx.work.impl;

import android.os.Handler;

public class DefaultRunnableScheduler {
  public final Handler delayHandler;

  public DefaultRunnableScheduler(Handler handler) {
    delayHandler = handler;
  }
}
