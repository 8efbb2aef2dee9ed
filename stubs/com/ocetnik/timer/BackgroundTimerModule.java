// Stand-in for the background-timer native module: only what ModulePackage calls.
package com.ocetnik.timer;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class BackgroundTimerModule extends ReactContextBaseJavaModule {
  public BackgroundTimerModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "BackgroundTimerModule";
  }
}
