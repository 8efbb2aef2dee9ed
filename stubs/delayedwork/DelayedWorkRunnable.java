// Stand-in for WorkManager's delayed-work runnable (kind 13): starts the token's work when its delay is over.
package delayedwork;

import androidx.work.impl.StartStopToken;

public class DelayedWorkRunnable implements Runnable {
  private final Object token;

  public DelayedWorkRunnable(int kind, Object tracker, Object token) {
    this.token = token;
  }

  @Override
  public void run() {
    ((StartStopToken) token).work.run();
  }
}
