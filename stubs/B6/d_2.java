// Stand-in for WorkManager's delayed-work runnable (kind 13): starts the token's work when its delay is over.
package B6;

import V0.k_2;

public class d_2 implements Runnable {
  private final Object token;

  public d_2(int kind, Object tracker, Object token) {
    this.token = token;
  }

  @Override
  public void run() {
    ((k_2) token).work.run();
  }
}
