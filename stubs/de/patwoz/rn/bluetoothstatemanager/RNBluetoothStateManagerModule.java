// Stand-in for the Bluetooth-state native module: only what ModulePackage and the state receiver call.
package de.patwoz.rn.bluetoothstatemanager;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class RNBluetoothStateManagerModule extends ReactContextBaseJavaModule {
  public RNBluetoothStateManagerModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "RNBluetoothStateManagerModule";
  }

  public static void c(RNBluetoothStateManagerModule module, String state) {
    module.getReactApplicationContext().emitDeviceEvent("onBluetoothStateChange", state);
  }
}
