// Stand-in for react-native-screens' stack container: lays itself out again on update.
package com.swmansion.rnscreens.gamma.stack.host;

import android.content.Context;
import android.widget.FrameLayout;

public class StackContainer extends FrameLayout {
  public static int a0;

  public StackContainer(Context context) {
    super(context);
  }

  public void relayout() {
    requestLayout();
  }
}
