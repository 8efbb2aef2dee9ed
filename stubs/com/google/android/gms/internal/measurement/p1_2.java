// Stand-in for a measurement flag holder: its flag, by key and default.
package com.google.android.gms.internal.measurement;

import flags.FlagSource;

public final class p1_2 {
  public static final i6_2 a = new i6_2("measurement.config_int", 0L, FlagSource.shared);
}
