// Stand-in for the measurement service's scheduler: runs tasks on its handler's thread.
package com.google.android.gms.measurement.internal;

import android.os.Handler;

public class ServiceScheduler {
  private final Handler handler;

  public ServiceScheduler(Handler handler) {
    this.handler = handler;
  }

  public void post(Runnable task) {
    handler.post(task);
  }
}
