// Stand-in for React Native's themed context that views are made in.
package com.facebook.react.uimanager;

import android.content.Context;
import android.content.ContextWrapper;

public class Y_2 extends ContextWrapper {
  public Y_2(Context base) {
    super(base);
  }
}
