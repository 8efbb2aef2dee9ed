// Stand-in for react-native-screens' logger.
package com.swmansion.rnscreens.utils;

public class RNSLog {
  public static final RNSLog INSTANCE = new RNSLog();
}
