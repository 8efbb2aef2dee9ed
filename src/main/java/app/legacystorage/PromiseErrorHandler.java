/*
 * Registered under CoroutineExceptionHandler.Key, so a coroutine context holding it sends uncaught
 * failures to onException. That method rejects the held promise with code AsyncStorageError, the
 * exception, and a map holding a fixed type and the best available message.
 */
package app.legacystorage;

import coroutines.ExceptionHandler;
import kotlinx.coroutines.CoroutineExceptionHandler;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.jvm.internal.Intrinsics;

/**
 * Context element that rejects the held promise when onException receives a failure.
 */
public final class PromiseErrorHandler extends AbstractCoroutineContextElement implements ExceptionHandler {

    public final Promise promise;

    public PromiseErrorHandler(Promise promise) {
        super(CoroutineExceptionHandler.Key);
        this.promise = promise;
    }

    @Override
    public final void onException(Throwable exception) {
        WritableMap writableMapCreateMap = Arguments.createMap();
        Intrinsics.checkNotNullExpressionValue(writableMapCreateMap, "createMap(...)");
        writableMapCreateMap.putString("type", "LegacyStorageException");
        // Falls back to the localized message and then to a generic text built from the
        // exception's toString, so the map always gets a non-null message.
        String message = exception.getMessage();
        if (message == null) {
            message = exception.getLocalizedMessage();
            if (message == null) {
                message = "Unknown LegacyAsyncStorage error: " + exception;
            }
        }
        writableMapCreateMap.putString("message", message);
        this.promise.reject("AsyncStorageError", exception, writableMapCreateMap);
    }
}
