// Stand-in for a location callback by kind: its kind and its target (a location sink or provider).
package com.rnmaps.maps;

public class KindedLocationCallback {
  public final int kind;
  public final Object target;

  public KindedLocationCallback(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }
}
