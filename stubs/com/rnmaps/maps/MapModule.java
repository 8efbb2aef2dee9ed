// Stand-in for the maps native module: only what ModulePackage calls.
package com.rnmaps.maps;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class MapModule extends ReactContextBaseJavaModule {
  public MapModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "MapModule";
  }
}
