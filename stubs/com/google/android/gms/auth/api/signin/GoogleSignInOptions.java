// Stand-in for Play services' sign-in options (no sign-in service here): the options an app asks for.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GoogleSignInOptions {
  public ArrayList scopes = new ArrayList();
  public Account account;
  public boolean emailRequested;
  public boolean idTokenRequested;
  public boolean forceCodeForRefreshToken;
  public String serverClientId;
  public String hostedDomain;
  public List extensions = new ArrayList();
  public String logSessionId;

  public static HashMap toExtensionMap(List extensions) {
    HashMap map = new HashMap();
    if (extensions != null) {
      for (Object extension : extensions) {
        map.put(extension.getClass().getName(), extension);
      }
    }
    return map;
  }
}
