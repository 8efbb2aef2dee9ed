/*
 * Mutable settings built from GoogleSignInOptions. The no-argument constructor starts with an
 * empty scope set and an empty extension map, and the options constructor replaces both along with
 * every other field.
 */
package app.signin;

import com.google.android.gms.common.internal.Preconditions;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.HashMap;
import java.util.HashSet;

public final class SignInSettings {

    public String serverClientId;
    public String logSessionId;
    public HashSet scopes;
    public boolean forceCodeForRefreshToken;
    public boolean requestIdToken;
    public boolean requestEmail;
    public Account account;
    public String hostedDomain;
    public HashMap extensions;

    public SignInSettings() {
        this.scopes = new HashSet();
        this.extensions = new HashMap();
    }

    public SignInSettings(GoogleSignInOptions options) {
        // this() runs first, and the null check then throws before any field is read from a null
        // options object.
        this();
        Preconditions.checkNotNull(options);
        // The scopes are copied into a new HashSet, so adding or removing scopes here leaves the
        // options' own set unchanged.
        this.scopes = new HashSet(options.scopes);
        this.requestIdToken = options.idTokenRequested;
        this.forceCodeForRefreshToken = options.forceCodeForRefreshToken;
        this.requestEmail = options.emailRequested;
        this.serverClientId = options.serverClientId;
        this.account = options.account;
        this.hostedDomain = options.hostedDomain;
        this.extensions = GoogleSignInOptions.toExtensionMap(options.extensions);
        this.logSessionId = options.logSessionId;
    }
}
