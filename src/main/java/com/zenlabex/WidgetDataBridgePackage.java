/*
 * Exposes WidgetDataBridgeModule to React Native as its only native module, with no view managers;
 * the app must register this package for JavaScript to reach the module.
 */
package com.zenlabex;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

public class WidgetDataBridgePackage implements ReactPackage {

  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    return Collections.singletonList(new WidgetDataBridgeModule(reactContext));
  }

  @Override
  public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
    return Collections.emptyList();
  }

  @Override
  public NativeModule getModule(String name, ReactApplicationContext reactContext) {
    // Calls the interface's default getModule, discards its result, and returns null for every
    // name.
    ReactPackage.super.getModule(name, reactContext);
    return null;
  }
}
