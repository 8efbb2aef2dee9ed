// Stand-in for a measurement app-info message: its app id.
package com.google.android.gms.internal.measurement;

public class G4_2 {
  private final String appId;

  public G4_2(String appId) {
    this.appId = appId;
  }

  public String t() {
    return appId;
  }
}
