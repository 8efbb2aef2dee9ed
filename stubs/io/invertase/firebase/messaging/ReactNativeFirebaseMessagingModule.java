// Stand-in for the Firebase-messaging native module: only what ModulePackage calls.
package io.invertase.firebase.messaging;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class ReactNativeFirebaseMessagingModule extends ReactContextBaseJavaModule {
  public ReactNativeFirebaseMessagingModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "ReactNativeFirebaseMessagingModule";
  }
}
