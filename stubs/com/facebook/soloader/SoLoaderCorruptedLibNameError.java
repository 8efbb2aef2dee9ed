// Stand-in for SoLoader's link error that reunpacking cannot cure.
package com.facebook.soloader;

public class SoLoaderCorruptedLibNameError extends SoLoaderULError {
  public SoLoaderCorruptedLibNameError(String message, String library) {
    super(message, library);
  }
}
