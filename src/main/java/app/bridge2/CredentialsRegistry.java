/*
 * Holds a string username and password, which the base constructor stores as its target and owner,
 * together with a login mode. The two-argument constructor defaults the mode to LoginMode.ANY.
 */
package app.bridge2;

import android.content.IntentFilter;

import androidx.annotation.NonNull;

import login.LoginMode;

public final class CredentialsRegistry extends EventReceiverBase {

    public final LoginMode mode;


    public CredentialsRegistry(@NonNull final String username,
        @NonNull final String password) {
        // Delegating to the three-argument constructor keeps a single place that assigns the final
        // mode field.
        this(username, password, LoginMode.ANY);
    }

    public CredentialsRegistry(
        @NonNull final String username,
        @NonNull final String password, @NonNull final LoginMode mode)
    {
        super(username, password);
        this.mode = mode;
    }

    // This subclass provides none of the base's receiver or group behaviour.
    @Override
    public IntentFilter createIntentFilter() {
        // registerReceiver in the base calls this first, so registering an instance throws before
        // any receiver is created.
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
