// Stand-in for Firebase A/B testing's registrar: its component factory builds a component on the container.
package com.google.firebase.abt.component;

import com.google.firebase.components.ComponentContainer;

public class AbtRegistrar {
  public final ComponentContainer container;

  private AbtRegistrar(ComponentContainer container) {
    this.container = container;
  }

  public static Object createComponent(ComponentContainer container) {
    return new AbtRegistrar(container);
  }
}
