// Stand-in for the exception-handler native module: only what ModulePackage calls.
package com.masteratul.exceptionhandler;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class ReactNativeExceptionHandlerModule extends ReactContextBaseJavaModule {
  public ReactNativeExceptionHandlerModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "ReactNativeExceptionHandlerModule";
  }
}
