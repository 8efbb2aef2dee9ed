// Stand-in for a location callback by kind: a is the kind, b its target (a location sink or provider).
package com.rnmaps.maps;

public class a_2 {
  public final int a;
  public final Object b;

  public a_2(int a, Object b) {
    this.a = a;
    this.b = b;
  }
}
