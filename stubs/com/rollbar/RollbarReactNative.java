// Stand-in for the Rollbar native module: only what ModulePackage calls.
package com.rollbar;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class RollbarReactNative extends ReactContextBaseJavaModule {
  public RollbarReactNative(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "RollbarReactNative";
  }
}
