// Stand-in for react-native-screens' stack: the fragments it holds.
package com.swmansion.rnscreens;

import java.util.ArrayList;

public class ScreenStack {
  public static final Companion M = new Companion();
  public final ArrayList C = new ArrayList();

  public static final class Companion {}
}
