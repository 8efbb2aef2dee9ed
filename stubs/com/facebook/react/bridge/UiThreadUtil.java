// Stand-in for React Native's UiThreadUtil: posts work to the main thread.
package com.facebook.react.bridge;

import android.os.Handler;
import android.os.Looper;

public final class UiThreadUtil {
  private UiThreadUtil() {}

  public static void runOnUiThread(Runnable runnable) {
    new Handler(Looper.getMainLooper()).post(runnable);
  }
}
