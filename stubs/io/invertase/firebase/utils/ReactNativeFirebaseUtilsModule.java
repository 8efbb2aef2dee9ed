// Stand-in for the Firebase-utils native module: only what ModulePackage calls.
package io.invertase.firebase.utils;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class ReactNativeFirebaseUtilsModule extends ReactContextBaseJavaModule {
  public ReactNativeFirebaseUtilsModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "ReactNativeFirebaseUtilsModule";
  }
}
