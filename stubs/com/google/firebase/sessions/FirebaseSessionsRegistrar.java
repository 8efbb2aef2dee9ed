// Stand-in for Firebase sessions' registrar: its two component factories build components on the container.
package com.google.firebase.sessions;

import o6.r_2;

public class FirebaseSessionsRegistrar {
  public final int kind;
  public final r_2 container;

  private FirebaseSessionsRegistrar(int kind, r_2 container) {
    this.kind = kind;
    this.container = container;
  }

  public static Object a(r_2 container) {
    return new FirebaseSessionsRegistrar(0, container);
  }

  public static Object b(r_2 container) {
    return new FirebaseSessionsRegistrar(1, container);
  }
}
