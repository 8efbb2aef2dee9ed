// Stand-in for the measurement service's tasks: 9 uploads the available batches, 10 fetches the available triggers.
package com.google.android.gms.measurement.internal;

import app.broadcast.AppBroadcastReceiver;

public class ServiceTask implements Runnable {
  private final int kind;
  private final Object target;

  public ServiceTask(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void run() {
    MeasurementServiceCore service = (MeasurementServiceCore) (kind == 9 ? ((AppBroadcastReceiver) target).target : target);
    service.log.verbose.log(kind == 9 ? "Uploading available batches" : "Fetching available triggers");
  }
}
