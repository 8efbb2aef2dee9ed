// Stand-in for react-native-screens' window traits helper.
package com.swmansion.rnscreens;

public final class ScreenWindowTraits {
  public static final ScreenWindowTraits INSTANCE = new ScreenWindowTraits();
}
