// Stand-in for a measurement flag-group holder: u.t.t is its group.
package com.google.android.gms.internal.measurement;

public final class v2 {
  public static final v2 u = new v2();
  public final k1_2 t = new k1_2(new w2_2());
}
