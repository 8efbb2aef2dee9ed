// Stand-in for the cookies native module: only what ModulePackage calls.
package com.reactnativecommunity.cookies;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class CookieManagerModule extends ReactContextBaseJavaModule {
  public CookieManagerModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "CookieManagerModule";
  }
}
