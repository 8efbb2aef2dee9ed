// Stand-in for the restart native module: only what ModulePackage calls.
package com.reactnativerestart;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class RestartModule extends ReactContextBaseJavaModule {
  public RestartModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "RestartModule";
  }
}
