// Stand-in for a measurement flag-group supplier (see k1_2); a() loads the group.
package com.google.android.gms.internal.measurement;

public final class Z1 {
  public static final k1_2 u = new k1_2(b2_2.a);

  public static Object a() {
    return u.get();
  }
}
