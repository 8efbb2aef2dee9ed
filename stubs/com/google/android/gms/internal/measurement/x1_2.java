// Stand-in for a measurement flag-group holder: u.t.t is its group.
package com.google.android.gms.internal.measurement;

public final class x1_2 {
  public static final x1_2 u = new x1_2();
  public final k1_2 t = new k1_2(new y1_2());
}
