// Stand-in for Play services' signed-in account (no sign-in service here).
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
  public final String email;

  public GoogleSignInAccount(String email) {
    this.email = email;
  }
}
