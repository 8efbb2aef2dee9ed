// Stand-in for a measurement flag-group holder: u.t.t is its group.
package com.google.android.gms.internal.measurement;

public final class u1_2 {
  public static final u1_2 u = new u1_2();
  public final k1_2 t = new k1_2(new v1_2());
}
