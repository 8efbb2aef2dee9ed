// Stand-in for a measurement flag-group holder: u.t.t is its group.
package com.google.android.gms.internal.measurement;

public final class n1_2 {
  public static final n1_2 u = new n1_2();
  public final k1_2 t = new k1_2(new o1_2());
}
