// Stand-in for Firebase's global library version registrar; instance is the shared one.
package com.google.firebase.platforminfo;

public class GlobalLibraryVersionRegistrar {
  public static GlobalLibraryVersionRegistrar instance;

  public GlobalLibraryVersionRegistrar(int kind) {}
}
