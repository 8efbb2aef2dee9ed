// Stand-in for React Native's dev loading banner.
package com.facebook.react.modules.devloading;

public class DevLoadingModule {
  public boolean showing = true;

  public static void hide(DevLoadingModule module) {
    module.showing = false;
  }
}
