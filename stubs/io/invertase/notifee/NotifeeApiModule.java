// Stand-in for the notification library's native module: each call settles its promise from the error or the value.
package io.invertase.notifee;

import android.os.Bundle;

import com.facebook.react.bridge.Promise;

import java.util.List;

/**
 * Unlike the library's NotifeeApiModule, a React Native bridge module, this stub is a plain final
 * class with only static helpers that settle a promise.
 */
public final class NotifeeApiModule {
  public static void B(Promise promise, Exception exception, Void value) {
    settle(promise, exception, value);
  }

  public static void c(Promise promise, Exception exception, Void value) {
    settle(promise, exception, value);
  }

  public static void C(Promise promise, Exception exception, Void value) {
    settle(promise, exception, value);
  }

  public static void D(Promise promise, Exception exception, Void value) {
    settle(promise, exception, value);
  }

  public static void h(Promise promise, Exception exception, Void value) {
    settle(promise, exception, value);
  }

  public static void q(Promise promise, Exception exception, Void value) {
    settle(promise, exception, value);
  }

  public static void r(Promise promise, Exception exception, Void value) {
    settle(promise, exception, value);
  }

  public static void y(Promise promise, Exception exception, Void value) {
    settle(promise, exception, value);
  }

  public static void p(Promise promise, Exception exception, Bundle value) {
    settle(promise, exception, value);
  }

  public static void e(Promise promise, Exception exception, List value) {
    settle(promise, exception, value);
  }

  public static void F(Promise promise, Exception exception, List value) {
    settle(promise, exception, value);
  }

  public static void x(Promise promise, Exception exception, List value) {
    settle(promise, exception, value);
  }

  private static void settle(Promise promise, Exception exception, Object value) {
    if (exception != null) {
      promise.reject("unknown", exception, null);
    } else {
      promise.resolve(value);
    }
  }
}
