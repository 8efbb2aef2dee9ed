/*
 * Checks that PromiseResolver, built from a kind number and a JS promise, settles that promise
 * through either callback style. One style is onResult with a NotifeeResult; the other is
 * onComplete with an error and a value.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import app.tasks.NotifeeResult;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PromiseResolverTest {
  /**
   * Records the resolved value and the rejection cause, so each check can see which path ran.
   */
  private static final class JsPromise implements Promise {
    Object value;
    Throwable error;

    @Override
    public void resolve(Object value) {
      this.value = value;
    }

    @Override
    public void reject(String code, Throwable throwable, WritableMap userInfo) {
      error = throwable;
    }
  }

  // N3: each kind's module settles the JS promise from the result it is handed.
  @Test
  public void routesResultsToPromises() {
    Exception failure = new IllegalStateException("denied");
    JsPromise perf = new JsPromise();
    new PromiseResolver(0, perf).onResult(new NotifeeResult("trace", null));
    assertEquals("trace", perf.value);
    JsPromise messaging = new JsPromise();
    // A result that carries an exception rejects the promise with that same exception object.
    new PromiseResolver(9, messaging).onResult(new NotifeeResult(null, failure));
    assertSame(failure, messaging.error);
    JsPromise channel = new JsPromise();
    Bundle bundle = new Bundle();
    // With a null error, onComplete resolves with the value object itself, here a Bundle.
    new PromiseResolver(20, channel).onComplete(null, bundle);
    assertSame(bundle, channel.value);
    JsPromise ids = new JsPromise();
    new PromiseResolver(26, ids).onComplete(null, List.of("a"));
    assertEquals(List.of("a"), ids.value);
    JsPromise failed = new JsPromise();
    // A non-null error rejects the promise and never sets a value.
    new PromiseResolver(17, failed).onComplete(failure, null);
    assertSame(failure, failed.error);
    assertNull(failed.value);
  }
}
