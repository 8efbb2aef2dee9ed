// Stand-in for Firebase's qualified component type.
package com.google.firebase.components;

public final class Qualified<T> {
  public final Class<T> type;

  private Qualified(Class<T> type) {
    this.type = type;
  }

  public static <T> Qualified<T> unqualified(Class<T> type) {
    return new Qualified<>(type);
  }
}
