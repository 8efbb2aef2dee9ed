package com.zenlabex;

import android.app.Application;

import app.bridge.ModulePackage;
import app.cyvirix.CyviRix;
import app.cyvirix.CyviRixProvider;
import app.cyvirix.HostConfigBuilder;
import app.cyvirix.ReactNativeHost;

public class MainApplication extends Application implements CyviRixProvider {

  // ModulePackage indexes 0 to 22 are the linked libraries' packages.
  private static final int PACKAGE_COUNT = 23;

  private ReactNativeHost reactNativeHost;
  private CyviRix cyviRix;

  @Override
  public ReactNativeHost getReactNativeHost() {
    if (reactNativeHost == null) {
      HostConfigBuilder config = new HostConfigBuilder();
      config.application = this;
      for (int i = 0; i < PACKAGE_COUNT; i++) {
        config.packages.add(new ModulePackage(i));
      }
      config.packages.add(new WidgetDataBridgePackage());
      reactNativeHost = new ReactNativeHost(config);
    }
    return reactNativeHost;
  }

  @Override
  public CyviRix getCyviRix() {
    if (cyviRix == null) {
      cyviRix = new CyviRix();
    }
    return cyviRix;
  }
}
