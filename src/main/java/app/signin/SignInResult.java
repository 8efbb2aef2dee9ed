package app.signin;

import com.google.android.gms.common.api.Result;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public final class SignInResult implements Result {

    public final GoogleSignInAccount account;
    public final Status status;

    public SignInResult(GoogleSignInAccount pAccount, Status pStatus) {
        account = pAccount;
        status = pStatus;
    }

    /**
     * Exposes only the stored status through Result. The account is read from its field.
     */
    @Override
    public Status getStatus() {
        return status;
    }
}
