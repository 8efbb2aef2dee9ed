// Stand-in for the beacon library's log manager: writes to Logcat.
package org.altbeacon.beacon.logging;

import android.util.Log;

public final class LogManager {
  public static void d(String tag, String message) {
    Log.d(tag, message);
  }

  public static void e(String tag, String message) {
    Log.e(tag, message);
  }

  public static void w(String tag, String message) {
    Log.w(tag, message);
  }
}
