// Stand-in for a measurement flag holder: its flag, by key and default.
package com.google.android.gms.internal.measurement;

import flags.FlagSource;

public final class t1 {
  public static final i6_2 b = new i6_2("measurement.supplier.boolean_flag", false, FlagSource.shared);
}
