// Stand-in for the Firebase-Crashlytics native module: only what ModulePackage calls.
package io.invertase.firebase.crashlytics;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class ReactNativeFirebaseCrashlyticsModule extends ReactContextBaseJavaModule {
  public ReactNativeFirebaseCrashlyticsModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "ReactNativeFirebaseCrashlyticsModule";
  }
}
