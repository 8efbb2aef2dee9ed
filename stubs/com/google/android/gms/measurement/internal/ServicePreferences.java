// Stand-in for the measurement service's stored preferences: open() opens them, getPreferences() gives them; measurementService is the service.
package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class ServicePreferences {
  public final Object measurementService;
  private final Context context;
  private SharedPreferences preferences;

  public ServicePreferences(MeasurementServiceCore service, Context context) {
    measurementService = service;
    this.context = context;
  }

  public void open() {
    if (preferences == null) preferences = context.getSharedPreferences("measurement_prefs", Context.MODE_PRIVATE);
  }

  public SharedPreferences getPreferences() {
    return preferences;
  }
}
