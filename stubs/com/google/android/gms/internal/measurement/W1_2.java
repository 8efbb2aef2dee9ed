// Stand-in for a measurement flag-group supplier (see k1_2).
package com.google.android.gms.internal.measurement;

public final class W1_2 {
  public static final k1_2 u = new k1_2(Y1_2.a);
}
