package app.signin;

import S4.G_2;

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

    /**
     * Starts with empty, non-null scopes and extensions, so callers can add to them without a null
     * check.
     */
    public SignInSettings() {
        this.scopes = new HashSet();
        this.extensions = new HashMap();
    }

    public SignInSettings(GoogleSignInOptions options) {
        this();
        G_2.h(options);
        // Copies the scopes into a new set, so edits made here leave the options' own set
        // unchanged.
        this.scopes = new HashSet(options.u);
        this.requestIdToken = options.x;
        this.forceCodeForRefreshToken = options.y;
        this.requestEmail = options.w;
        this.serverClientId = options.z;
        this.account = options.v;
        this.hostedDomain = options.A;
        this.extensions = GoogleSignInOptions.l(options.B);
        this.logSessionId = options.C;
    }
}
