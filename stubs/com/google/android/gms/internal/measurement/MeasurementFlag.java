// Stand-in for the measurement library's flag: a key and a default; get() gives the value set in the flag source, else the default.
package com.google.android.gms.internal.measurement;

import flags.FlagSource;
import flags.MeasurementConfigs;

public class MeasurementFlag {
  private final String key;
  private final Object defaultValue;
  private final FlagSource source;

  public MeasurementFlag(String key, Object defaultValue, FlagSource source) {
    this.key = key;
    this.defaultValue = defaultValue;
    this.source = source;
    MeasurementConfigs.ALL.add(this);
  }

  public Object get() {
    return source.getOrDefault(key, defaultValue);
  }
}
