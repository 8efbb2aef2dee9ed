// Stand-in for react-native-screens' stack: the fragments it holds.
package com.swmansion.rnscreens;

import java.util.ArrayList;

public class ScreenStack {
  public static final Companion COMPANION = new Companion();
  public final ArrayList fragments = new ArrayList();

  public static final class Companion {}
}
