// Stand-in for the measurement service's config flag: a flag (key and default) read for an app.
package com.google.android.gms.measurement.internal;

import com.google.android.gms.internal.measurement.MeasurementFlag;

import flags.FlagSource;

public class ConfigFlag extends MeasurementFlag {
  public ConfigFlag(String key, Object defaultValue) {
    super(key, defaultValue, FlagSource.shared);
  }

  public Object getForApp(String appId) {
    return get();
  }
}
