// Stand-in for React Native's feature flags.
package com.facebook.react.config;

public class ReactFeatureFlags {
  public static boolean dispatchPointerEvents;
}
