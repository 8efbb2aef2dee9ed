// Stand-in for WorkManager's logger: writes to Logcat at or above its minimum level.
package androidx.work;

import android.util.Log;

public class r_2 {
  private static final r_2 logger = new r_2(Log.DEBUG);
  public final int a;

  public r_2(int minimumLevel) {
    a = minimumLevel;
  }

  public static r_2 d() {
    return logger;
  }

  public void a(String tag, String message) {
    if (a <= Log.DEBUG) Log.d(tag, message);
  }

  public void b(String tag, String message) {
    if (a <= Log.ERROR) Log.e(tag, message);
  }
}
