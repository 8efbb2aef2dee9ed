// Stand-in for React Native's pointer event dispatcher of a root view.
package com.facebook.react.uimanager;

import android.view.ViewGroup;

public class JSPointerDispatcher {
  public final ViewGroup root;

  public JSPointerDispatcher(ViewGroup root) {
    this.root = root;
  }
}
