// Stand-in for the Bluetooth-state native module: only what ModulePackage and the state receiver call;
// like the library's module, it listens for adapter state changes from its creation until it is invalidated.
package de.patwoz.rn.bluetoothstatemanager;

import android.bluetooth.BluetoothAdapter;
import android.content.IntentFilter;

import app.broadcast.AppBroadcastReceiver;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class RNBluetoothStateManagerModule extends ReactContextBaseJavaModule {
  private final AppBroadcastReceiver stateReceiver = new AppBroadcastReceiver(4, this);

  public RNBluetoothStateManagerModule(ReactApplicationContext reactContext) {
    super(reactContext);
    reactContext.registerReceiver(stateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
  }

  @Override
  public void invalidate() {
    getReactApplicationContext().unregisterReceiver(stateReceiver);
  }

  @Override
  public String getName() {
    return "RNBluetoothStateManagerModule";
  }

  public static void emitStateChange(RNBluetoothStateManagerModule module, String state) {
    module.getReactApplicationContext().emitDeviceEvent("onBluetoothStateChange", state);
  }
}
