// Stand-in for a measurement flag-group holder: u.t.t is its group.
package com.google.android.gms.internal.measurement;

public final class l2_2 {
  public static final l2_2 u = new l2_2();
  public final k1_2 t = new k1_2(new m2_2());
}
