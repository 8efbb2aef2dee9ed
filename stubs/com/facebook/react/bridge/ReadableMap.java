// Stand-in for React Native's ReadableMap: a JS object handed to native code; a getter of the wrong type throws.
package com.facebook.react.bridge;

public interface ReadableMap {
  boolean hasKey(String name);

  String getString(String name);

  boolean getBoolean(String name);
}
