// Stand-in for Crashlytics' logger: writes to the Android log.
package r6;

import android.util.Log;

public class e_2 {
  public static final e_2 t = new e_2();

  public void d(String message) {
    Log.d("FirebaseCrashlytics", message);
  }

  public void l(String message, Throwable throwable) {
    Log.w("FirebaseCrashlytics", message, throwable);
  }
}
