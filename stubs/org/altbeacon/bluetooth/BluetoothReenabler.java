// Stand-in for the beacon library's runnable (kind 2): turns Bluetooth back on after a power cycle.
package org.altbeacon.bluetooth;

import android.bluetooth.BluetoothAdapter;

import app.broadcast.BluetoothCycler;

import org.altbeacon.beacon.logging.LogManager;

public class BluetoothReenabler implements Runnable {
  private final Object cycler;

  public BluetoothReenabler(int kind, Object cycler) {
    this.cycler = cycler;
  }

  @Override
  public void run() {
    LogManager.d("e", "Turning Bluetooth back on.");
    ((BluetoothAdapter) ((BluetoothCycler) cycler).adapter).enable();
  }
}
