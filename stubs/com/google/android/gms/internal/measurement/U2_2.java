// Stand-in for the measurement library's registry settings: the flag source (u) its flags read.
package com.google.android.gms.internal.measurement;

public class U2_2 {
  public final Object u;

  public U2_2(Object source) {
    u = source;
  }
}
