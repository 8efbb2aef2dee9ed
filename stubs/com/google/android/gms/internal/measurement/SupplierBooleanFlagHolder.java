// Stand-in for a measurement flag holder: its flag, by key and default.
package com.google.android.gms.internal.measurement;

import flags.FlagSource;

public final class SupplierBooleanFlagHolder {
  public static final MeasurementFlag flag = new MeasurementFlag("measurement.supplier.boolean_flag", false, FlagSource.shared);
}
