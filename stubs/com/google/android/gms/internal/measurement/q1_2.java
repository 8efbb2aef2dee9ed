// Stand-in for a measurement flag-group holder: u.t.t is its group.
package com.google.android.gms.internal.measurement;

public final class q1_2 {
  public static final q1_2 u = new q1_2();
  public final k1_2 t = new k1_2(new r1_2());
}
