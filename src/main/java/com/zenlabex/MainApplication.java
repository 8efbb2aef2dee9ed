/*
 * Builds the React Native host lazily on the first request and reuses it afterwards. The host is
 * configured with the 23 indexed library packages followed by the widget data bridge package. The
 * React host is also created on the first request, with no configuration.
 */
package com.zenlabex;

import android.app.Application;

import app.bridge.ModulePackage;
import app.react.HostConfigBuilder;
import app.react.ReactApplication;
import app.react.ReactHost;
import app.react.ReactNativeHost;

public class MainApplication extends Application implements ReactApplication {

  // ModulePackage indexes 0 to 22 are the linked libraries' packages.
  private static final int PACKAGE_COUNT = 23;

  private ReactNativeHost reactNativeHost;
  private ReactHost reactHost;

  @Override
  public ReactNativeHost getReactNativeHost() {
    if (reactNativeHost == null) {
      HostConfigBuilder config = new HostConfigBuilder();
      config.application = this;
      // Packages are added in index order, and the widget bridge package comes last.
      for (int i = 0; i < PACKAGE_COUNT; i++) {
        config.packages.add(new ModulePackage(i));
      }
      config.packages.add(new WidgetDataBridgePackage());
      reactNativeHost = new ReactNativeHost(config);
    }
    return reactNativeHost;
  }

  @Override
  public ReactHost getReactHost() {
    if (reactHost == null) {
      reactHost = new ReactHost();
    }
    return reactHost;
  }
}
