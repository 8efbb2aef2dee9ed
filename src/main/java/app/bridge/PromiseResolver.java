/*
 * Adapts one React Promise to two callback interfaces. The kind chosen at construction decides
 * which static helper receives the promise together with the incoming result. onResult sends kinds
 * 0 to 6 to ReactNativeFirebasePerfModule helpers and 7 to 15 to
 * ReactNativeFirebaseMessagingModule helpers. onComplete sends kinds 17 to 27 to NotifeeApiModule
 * helpers. In each method, a kind outside its own range reaches that method's default branch, and
 * kind 16 reaches both defaults.
 */
package app.bridge;

import android.os.Bundle;

import app.notifee.core.interfaces.MethodCallResult;
import app.tasks.NotifeeCallback;
import app.tasks.NotifeeResult;

import com.facebook.react.bridge.Promise;

import io.invertase.firebase.messaging.ReactNativeFirebaseMessagingModule;
import io.invertase.firebase.perf.ReactNativeFirebasePerfModule;
import io.invertase.notifee.NotifeeApiModule;

import java.util.List;

public final class PromiseResolver implements NotifeeCallback, MethodCallResult {
  /**
   * Fixed for the life of the object and read again on every callback. It therefore selects the
   * same helper each time either method fires.
   */
  public final int kind;
  /**
   * Passed unchanged to whichever helper the kind selects, which then works with the result.
   */
  public final  Promise promise;
  public PromiseResolver(int kind, Promise promise) {
    this.kind= kind;
    this.promise = promise;
  }

  @Override
  public void onResult(NotifeeResult notifeeResult) {
    int i = this.kind;
    Promise promise = this.promise;

    switch (i) {
      case 0:
        ReactNativeFirebasePerfModule.d(promise, notifeeResult);
        return;
      case 1:
        ReactNativeFirebasePerfModule.e(promise, notifeeResult);
        return;
      case 2:
        ReactNativeFirebasePerfModule.g(promise, notifeeResult);
        return;
      case 3:
        ReactNativeFirebasePerfModule.a(promise, notifeeResult);
        return;
      case 4:
        ReactNativeFirebasePerfModule.b(promise, notifeeResult);
        return;
      case 5:
        ReactNativeFirebasePerfModule.f(promise, notifeeResult);
        return;
      case 6:
        ReactNativeFirebasePerfModule.c(promise, notifeeResult);
        return;
      case 7:
        ReactNativeFirebaseMessagingModule.d(promise, notifeeResult);
        return;
      case 8:
        ReactNativeFirebaseMessagingModule.b(promise, notifeeResult);
        return;
      case 9:
        ReactNativeFirebaseMessagingModule.o(promise, notifeeResult);
        return;
      case 10:
        ReactNativeFirebaseMessagingModule.f(promise, notifeeResult);
        return;
      case 11:
        ReactNativeFirebaseMessagingModule.q(promise, notifeeResult);
        return;
      case 12:
        ReactNativeFirebaseMessagingModule.a(promise, notifeeResult);
        return;
      case 13:
        ReactNativeFirebaseMessagingModule.l(promise, notifeeResult);
        return;
      case 14:
        ReactNativeFirebaseMessagingModule.h(promise, notifeeResult);
        return;
      case 15:
        ReactNativeFirebaseMessagingModule.c(promise, notifeeResult);
        return;
      // Any kind not in 0 to 15 ends here. That includes 16, and also 17 to 27, which have their
      // own handlers only in onComplete.
      default:
        ReactNativeFirebaseMessagingModule.j(promise, notifeeResult);
    }
  }


  @Override
  public void onComplete(Exception ex, Object value) {
    Promise promise = this.promise;
    // The value is cast to the type that the kind's helper takes: Void, Bundle or List. A non-null
    // value of another type throws ClassCastException before the helper runs, while null passes
    // every cast.
    switch (this.kind) {
      case 17:
        NotifeeApiModule.B(promise, ex, (Void) value);
        return;
      case 18:
        NotifeeApiModule.c(promise, ex, (Void) value);
        return;
      case 19:
        NotifeeApiModule.D(promise, ex, (Void) value);
        return;
      case 20:
        NotifeeApiModule.p(promise, ex, (Bundle) value);
        return;
      case 21:
        NotifeeApiModule.F(promise, ex, (List) value);
        return;
      case 22:
        NotifeeApiModule.C(promise, ex, (Void) value);
        return;
      case 23:
        NotifeeApiModule.r(promise, ex, (Void) value);
        return;
      case 24:
        NotifeeApiModule.h(promise, ex, (Void) value);
        return;
      case 25:
        NotifeeApiModule.y(promise, ex, (Void) value);
        return;
      case 26:
        NotifeeApiModule.e(promise, ex, (List) value);
        return;
      case 27:
        NotifeeApiModule.x(promise, ex, (List) value);
        return;
      // Used for every kind outside 17 to 27, including 0 to 16. In this branch the value is cast
      // to Void.
      default:
        NotifeeApiModule.q(promise, ex, (Void) value);
    }
  }
}
