/*
 * Holds a username and password as byte arrays, which the base constructor stores in its target
 * and owner fields. It also keeps a session token copied from the given session client when the
 * object is built.
 */
package app.bridge2;

import android.content.IntentFilter;

import androidx.annotation.NonNull;

public final class ByteCredentialsRegistry extends EventReceiverBase {

    public final String   token;

    public ByteCredentialsRegistry(@NonNull final byte[] username,
        @NonNull final byte[] password, @NonNull final SessionClient sessionManager)
    {
        super(username, password);
        // The token is read once here, so a later change to the session client's token does not
        // update this field.
        this.token = sessionManager.getToken();
    }

    // This subclass provides none of the base's receiver or group behaviour.
    @Override
    public IntentFilter createIntentFilter() {
        // registerReceiver in the base calls this method first, so registering an instance throws
        // before any receiver is created.
        throw new AbstractMethodError();
    }

    @Override
    public int getMode() {
        throw new AbstractMethodError();
    }

    @Override
    public void start() {
        throw new AbstractMethodError();
    }

    @Override
    public void onRemoved(Object member) {
        throw new AbstractMethodError();
    }

    @Override
    public void stop() {
        throw new AbstractMethodError();
    }
}
