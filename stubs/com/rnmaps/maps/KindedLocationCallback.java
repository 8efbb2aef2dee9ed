// Stand-in for a location callback by kind: a is the kind, b its target (a location sink or provider).
package com.rnmaps.maps;

public class KindedLocationCallback {
  public final int kind;
  public final Object target;

  public KindedLocationCallback(int a, Object b) {
    this.kind = a;
    this.target = b;
  }
}
