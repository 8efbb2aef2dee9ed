// Stand-in for the system-setting native module: only what ModulePackage calls.
package com.ninty.system.setting;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class SystemSetting extends ReactContextBaseJavaModule {
  public SystemSetting(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "SystemSetting";
  }
}
