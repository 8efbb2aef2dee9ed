// Stand-in for the notification library's logger: writes to the Android log.
package app.notifee.core;

import android.util.Log;

public final class Logger {
  public static void e(String tag, String message, Exception exception) {
    Log.e(tag, message, exception);
  }
}
