// Stand-in for the random-values native module: only what ModulePackage calls.
package org.linusu;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class RNGetRandomValuesModule extends ReactContextBaseJavaModule {
  public RNGetRandomValuesModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "RNGetRandomValuesModule";
  }
}
