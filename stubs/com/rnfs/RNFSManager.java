// Stand-in for the file-system native module: only what ModulePackage calls.
package com.rnfs;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class RNFSManager extends ReactContextBaseJavaModule {
  public RNFSManager(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "RNFSManager";
  }
}
