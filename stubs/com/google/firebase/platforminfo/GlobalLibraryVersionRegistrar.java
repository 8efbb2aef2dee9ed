// Stand-in for Firebase's global library version registrar; v is its shared instance.
package com.google.firebase.platforminfo;

public class GlobalLibraryVersionRegistrar {
  public static GlobalLibraryVersionRegistrar instance;

  public GlobalLibraryVersionRegistrar(int kind) {}
}
