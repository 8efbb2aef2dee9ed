// Stand-in for the measurement service's logger: warning and verbose channels to Logcat.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public class ServiceLogger {
  public final Channel warning = new Channel(Log.WARN);
  public final Channel verbose = new Channel(Log.VERBOSE);

  public static final class Channel {
    private final int priority;

    Channel(int priority) {
      this.priority = priority;
    }

    public void log(String message) {
      Log.println(priority, "FA", message);
    }
  }
}
