// Stand-in for the Firebase-analytics native module: only what ModulePackage calls.
package io.invertase.firebase.analytics;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class ReactNativeFirebaseAnalyticsModule extends ReactContextBaseJavaModule {
  public ReactNativeFirebaseAnalyticsModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "ReactNativeFirebaseAnalyticsModule";
  }
}
