// Stand-in for WorkManager's logger: writes to Logcat at or above its minimum level.
package androidx.work;

import android.util.Log;

public class Logger {
  private static final Logger logger = new Logger(Log.DEBUG);
  public final int loggingLevel;

  public Logger(int minimumLevel) {
    loggingLevel = minimumLevel;
  }

  public static Logger get() {
    return logger;
  }

  public void debug(String tag, String message) {
    if (loggingLevel <= Log.DEBUG) Log.d(tag, message);
  }

  public void error(String tag, String message) {
    if (loggingLevel <= Log.ERROR) Log.e(tag, message);
  }
}
