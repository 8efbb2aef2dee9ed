// Stand-in for the open-settings native module: only what ModulePackage calls.
package com.levelasquez.androidopensettings;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class AndroidOpenSettings extends ReactContextBaseJavaModule {
  public AndroidOpenSettings(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "AndroidOpenSettings";
  }
}
