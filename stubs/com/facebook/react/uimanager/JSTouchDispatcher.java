// Stand-in for React Native's touch event dispatcher of a root view.
package com.facebook.react.uimanager;

import android.view.ViewGroup;

public class JSTouchDispatcher {
  public final ViewGroup root;

  public JSTouchDispatcher(ViewGroup root) {
    this.root = root;
  }
}
