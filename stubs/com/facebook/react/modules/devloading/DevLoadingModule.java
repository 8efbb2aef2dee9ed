// Stand-in for React Native's dev loading banner.
package com.facebook.react.modules.devloading;

public class DevLoadingModule {
  public boolean showing = true;

  public static void b(DevLoadingModule module) {
    module.showing = false;
  }
}
