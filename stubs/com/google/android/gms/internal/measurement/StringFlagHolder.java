// Stand-in for a measurement flag holder: its flag, by key and default; flag and flagAlias name the one flag.
package com.google.android.gms.internal.measurement;

import flags.FlagSource;

public final class StringFlagHolder {
  public static final MeasurementFlag flag = new MeasurementFlag("measurement.string_flag", "", FlagSource.shared);
  public static final MeasurementFlag flagAlias = flag;
}
