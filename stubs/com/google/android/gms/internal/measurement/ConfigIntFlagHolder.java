// Stand-in for a measurement flag holder: its flag, by key and default.
package com.google.android.gms.internal.measurement;

import flags.FlagSource;

public final class ConfigIntFlagHolder {
  public static final MeasurementFlag flag = new MeasurementFlag("measurement.config_int", 0L, FlagSource.shared);
}
