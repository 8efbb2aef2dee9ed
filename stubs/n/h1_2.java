// Stand-in for the measurement service's tasks: 9 uploads the available batches, 10 fetches the available triggers.
package n;

import app.broadcast.AppBroadcastReceiver;

import s5.l0_2;

public class h1_2 implements Runnable {
  private final int kind;
  private final Object target;

  public h1_2(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void run() {
    l0_2 service = (l0_2) (kind == 9 ? ((AppBroadcastReceiver) target).target : target);
    service.y.H.b(kind == 9 ? "Uploading available batches" : "Fetching available triggers");
  }
}
