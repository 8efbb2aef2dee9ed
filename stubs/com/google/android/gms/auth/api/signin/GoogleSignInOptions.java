// Stand-in for Play services' sign-in options (no sign-in service here): the options an app asks for.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GoogleSignInOptions {
  public ArrayList u = new ArrayList();
  public Account v;
  public boolean w;
  public boolean x;
  public boolean y;
  public String z;
  public String A;
  public List B = new ArrayList();
  public String C;

  public static HashMap l(List extensions) {
    HashMap map = new HashMap();
    if (extensions != null) {
      for (Object extension : extensions) {
        map.put(extension.getClass().getName(), extension);
      }
    }
    return map;
  }
}
