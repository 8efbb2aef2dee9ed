/*
 * Contract for a session client that reports whether it is logged in, logs in or registers against
 * a DataStore, resets, and hands out its current token.
 */
package app.bridge2;

import androidx.annotation.NonNull;

import errors.SessionException;

import login.LoginMode;

import storage.DataStore;

public interface SessionClient {

    public boolean isLoggedIn();

    /**
     * Login and register report failure by throwing the checked SessionException, which callers
     * must handle or declare.
     */
    public void login(@NonNull DataStore dataStore,
        @NonNull final String username, @NonNull final byte[] password, @NonNull final byte[] mnemonic) throws SessionException;

    public void register(@NonNull DataStore dataStore,
        @NonNull final String displayName, @NonNull final String username, @NonNull final String email, @NonNull final LoginMode mode) throws SessionException;

    public void reset();

    /** @return the current token. */
    public String getToken();

}
