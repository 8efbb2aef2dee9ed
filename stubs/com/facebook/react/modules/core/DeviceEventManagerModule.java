// Stand-in for React Native's device event module: runs the default back press.
package com.facebook.react.modules.core;

import jscallbacks.JsCallback;

public class DeviceEventManagerModule {
  public static void invokeDefaultBackPress(JsCallback defaultBackPress) {
    defaultBackPress.invoke();
  }
}
