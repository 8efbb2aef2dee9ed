// Stand-in for React Native's Arguments: makes the maps passed between JS and native code.
package com.facebook.react.bridge;

import java.util.HashMap;

/**
 * A HashMap underneath; getBoolean on a missing key throws NullPointerException on unboxing.
 */
public final class Arguments {
  private Arguments() {}

  public static WritableMap createMap() {
    return new MapArgument();
  }

  private static final class MapArgument extends HashMap<String, Object> implements WritableMap {
    @Override
    public boolean hasKey(String name) {
      return containsKey(name);
    }

    @Override
    public String getString(String name) {
      return (String) get(name);
    }

    @Override
    public boolean getBoolean(String name) {
      return (Boolean) get(name);
    }

    @Override
    public void putString(String key, String value) {
      put(key, value);
    }

    @Override
    public void putBoolean(String key, boolean value) {
      put(key, value);
    }
  }
}
