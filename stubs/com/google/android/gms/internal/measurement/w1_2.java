// Stand-in for a measurement flag holder: its flag, by key and default.
package com.google.android.gms.internal.measurement;

import flags.FlagSource;

public final class w1_2 {
  public static final i6_2 a = new i6_2("measurement.perf.boolean_flag", false, FlagSource.shared);
}
