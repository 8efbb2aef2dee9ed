// Stand-in for the measurement library's flag-group supplier: holds its group (t) and gives it on get().
package com.google.android.gms.internal.measurement;

public final class k1_2 {
  public static final k1_2 u = new k1_2(m1_2.a);
  public final Object t;

  public k1_2(Object group) {
    t = group;
  }

  public Object get() {
    return t;
  }
}
