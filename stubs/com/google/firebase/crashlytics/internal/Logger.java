// Stand-in for Crashlytics' logger: writes to the Android log.
package com.google.firebase.crashlytics.internal;

import android.util.Log;

public class Logger {
  public static final Logger DEFAULT_LOGGER = new Logger();

  public void d(String message) {
    Log.d("FirebaseCrashlytics", message);
  }

  public void w(String message, Throwable throwable) {
    Log.w("FirebaseCrashlytics", message, throwable);
  }
}
