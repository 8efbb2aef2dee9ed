// Stand-in for Firebase sessions' registrar: its two component factories build components on the container.
package com.google.firebase.sessions;

import com.google.firebase.components.ComponentContainer;

public class FirebaseSessionsRegistrar {
  public final int kind;
  public final ComponentContainer container;

  private FirebaseSessionsRegistrar(int kind, ComponentContainer container) {
    this.kind = kind;
    this.container = container;
  }

  public static Object a(ComponentContainer container) {
    return new FirebaseSessionsRegistrar(0, container);
  }

  public static Object b(ComponentContainer container) {
    return new FirebaseSessionsRegistrar(1, container);
  }
}
