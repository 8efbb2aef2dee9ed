// Stand-in for react-native-screens' safe area view.
package com.swmansion.rnscreens.safearea;

public class SafeAreaView {
  public static int A;
}
