// Stand-in for the Firebase-performance native module: only what ModulePackage calls.
package io.invertase.firebase.perf;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class ReactNativeFirebasePerfModule extends ReactContextBaseJavaModule {
  public ReactNativeFirebasePerfModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "ReactNativeFirebasePerfModule";
  }
}
