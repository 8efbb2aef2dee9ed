// Stand-in for the auto-grow text input native module: only what ModulePackage calls.
package com.wix.autogrowtextinput;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class AutoGrowTextInputModule extends ReactContextBaseJavaModule {
  public AutoGrowTextInputModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "AutoGrowTextInputModule";
  }
}
