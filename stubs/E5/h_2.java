// Stand-in for the beacon library's runnable (kind 2): turns Bluetooth back on after a power cycle.
package E5;

import android.bluetooth.BluetoothAdapter;

import app.broadcast.BluetoothCycler;

import org.altbeacon.beacon.logging.LogManager;

public class h_2 implements Runnable {
  private final Object cycler;

  public h_2(int kind, Object cycler) {
    this.cycler = cycler;
  }

  @Override
  public void run() {
    LogManager.d("e", "Turning Bluetooth back on.");
    ((BluetoothAdapter) ((BluetoothCycler) cycler).adapter).enable();
  }
}
