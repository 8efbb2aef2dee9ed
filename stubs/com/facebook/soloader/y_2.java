// Stand-in for SoLoader's link error: names the library (t) that failed.
package com.facebook.soloader;

public class y_2 extends UnsatisfiedLinkError {
  public final String t;

  public y_2(String message, String library) {
    super(message);
    t = library;
  }
}
