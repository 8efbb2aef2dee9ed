// Stand-in for a measurement flag group: its flag registry.
package com.google.android.gms.internal.measurement;

public final class m1_2 {
  public static final L2_2 a = new L2_2();
}
