// Stand-in for the measurement service's upload component: its settings (getSettings).
package com.google.android.gms.measurement.internal;

public class UploadComponent {
  private final ServiceSettings config = new ServiceSettings();

  public ServiceSettings getSettings() {
    return config;
  }
}
