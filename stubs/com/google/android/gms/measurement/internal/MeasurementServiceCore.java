// Stand-in for the measurement service: its logger (log), scheduler, settings and clock.
package com.google.android.gms.measurement.internal;

import java.time.Clock;

public class MeasurementServiceCore {
  public final ServiceLogger log;
  public final ServiceScheduler scheduler;
  public final ServiceSettings settings;
  public final Clock clock = Clock.systemUTC();

  public MeasurementServiceCore(ServiceLogger logger, ServiceScheduler worker, ServiceSettings config) {
    log = logger;
    scheduler = worker;
    settings = config;
  }

  public static void checkCreated(Object component) {
    if (component == null) throw new IllegalStateException("Component not created");
  }
}
