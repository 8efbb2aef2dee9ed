// Stand-in for Firebase A/B testing's registrar: its component factory builds a component on the container.
package com.google.firebase.abt.component;

import o6.r_2;

public class AbtRegistrar {
  public final r_2 container;

  private AbtRegistrar(r_2 container) {
    this.container = container;
  }

  public static Object a(r_2 container) {
    return new AbtRegistrar(container);
  }
}
