// Stand-in for the Firebase-app native module: only what ModulePackage calls.
package io.invertase.firebase.app;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class ReactNativeFirebaseAppModule extends ReactContextBaseJavaModule {
  public ReactNativeFirebaseAppModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "ReactNativeFirebaseAppModule";
  }
}
