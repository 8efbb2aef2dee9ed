// Stand-in for the keychain native module: only what ModulePackage calls.
package com.oblador.keychain;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class KeychainModule extends ReactContextBaseJavaModule {
  public KeychainModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "KeychainModule";
  }
}
