// Stand-in for the Firebase-performance native module: only what ModulePackage and PromiseResolver call; a result settles its promise.
package io.invertase.firebase.perf;

import app.tasks.NotifeeResult;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class ReactNativeFirebasePerfModule extends ReactContextBaseJavaModule {
  public ReactNativeFirebasePerfModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    // The real module answers to RNFBPerfModule, as its JavaScript side expects; this stub returns
    // its class name instead.
    return "ReactNativeFirebasePerfModule";
  }

  public static void a(Promise promise, NotifeeResult result) {
    settle(promise, result);
  }

  public static void b(Promise promise, NotifeeResult result) {
    settle(promise, result);
  }

  public static void c(Promise promise, NotifeeResult result) {
    settle(promise, result);
  }

  public static void d(Promise promise, NotifeeResult result) {
    settle(promise, result);
  }

  public static void e(Promise promise, NotifeeResult result) {
    settle(promise, result);
  }

  public static void f(Promise promise, NotifeeResult result) {
    settle(promise, result);
  }

  public static void g(Promise promise, NotifeeResult result) {
    settle(promise, result);
  }

  private static void settle(Promise promise, NotifeeResult result) {
    if (result.exception != null) {
      promise.reject("unknown", result.exception, null);
    } else {
      promise.resolve(result.getResult());
    }
  }
}
