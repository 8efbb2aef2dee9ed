// Stand-in for a measurement flag holder: its flag, by key and default.
package com.google.android.gms.internal.measurement;

import flags.FlagSource;

public final class RemoteBooleanFlagHolder {
  public static final MeasurementFlag flag = new MeasurementFlag("measurement.supplier.remote_boolean_flag", false, FlagSource.shared);
}
