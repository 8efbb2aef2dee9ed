// Stand-in for react-native-screens' screen container: lays its screens out again on update.
package com.swmansion.rnscreens;

import android.content.Context;
import android.widget.FrameLayout;

public class ScreenContainer extends FrameLayout {
  public static int A;

  public ScreenContainer(Context context) {
    super(context);
  }

  public void relayout() {
    requestLayout();
  }
}
