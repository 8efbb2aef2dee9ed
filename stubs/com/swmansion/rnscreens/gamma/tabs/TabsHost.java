// Stand-in for react-native-screens' tabs host: lays itself out again on update.
package com.swmansion.rnscreens.gamma.tabs;

import android.content.Context;
import android.widget.FrameLayout;

import reflection.PropertyRef;

public class TabsHost extends FrameLayout {
  public static PropertyRef[] delegatedProperties = new PropertyRef[0];

  public TabsHost(Context context) {
    super(context);
  }

  public void relayout() {
    requestLayout();
  }
}
