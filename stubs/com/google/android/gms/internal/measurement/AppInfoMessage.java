// Stand-in for a measurement app-info message: its app id.
package com.google.android.gms.internal.measurement;

public class AppInfoMessage {
  private final String appId;

  public AppInfoMessage(String appId) {
    this.appId = appId;
  }

  public String getAppId() {
    return appId;
  }
}
