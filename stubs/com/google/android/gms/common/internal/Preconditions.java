// Stand-in for Play services' preconditions.
package com.google.android.gms.common.internal;

public class Preconditions {
  public static void checkNotNull(Object reference) {
    if (reference == null) {
      throw new NullPointerException("null reference");
    }
  }
}
