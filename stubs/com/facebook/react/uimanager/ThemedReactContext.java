// Stand-in for React Native's themed context that views are made in.
package com.facebook.react.uimanager;

import android.content.Context;
import android.content.ContextWrapper;

public class ThemedReactContext extends ContextWrapper {
  public ThemedReactContext(Context base) {
    super(base);
  }
}
