// Stand-in for React Native's NativeModule: JS finds a module by its name; the host invalidates it before a reload.
package com.facebook.react.bridge;

public interface NativeModule {
  String getName();

  default void invalidate() {
  }
}
