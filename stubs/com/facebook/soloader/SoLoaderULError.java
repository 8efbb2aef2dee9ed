// Stand-in for SoLoader's link error: names the library (soName) that failed.
package com.facebook.soloader;

public class SoLoaderULError extends UnsatisfiedLinkError {
  public final String soName;

  public SoLoaderULError(String message, String library) {
    super(message);
    soName = library;
  }
}
