// Stand-in for a measurement flag holder: its flag, by key and default; a and c name the one flag.
package com.google.android.gms.internal.measurement;

import flags.FlagSource;

public final class z1_2 {
  public static final i6_2 a = new i6_2("measurement.string_flag", "", FlagSource.shared);
  public static final i6_2 c = a;
}
