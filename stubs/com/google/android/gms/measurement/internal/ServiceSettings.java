// Stand-in for the measurement service's settings: reads its config flags for an app.
package com.google.android.gms.measurement.internal;

public class ServiceSettings {
  public boolean getBoolean(String appId, ConfigFlag flag) {
    return (Boolean) flag.getForApp(appId);
  }

  public int getInt(String appId, ConfigFlag flag) {
    return (Integer) flag.getForApp(appId);
  }
}
