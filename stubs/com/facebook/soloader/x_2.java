// Stand-in for SoLoader's link error that reunpacking cannot cure.
package com.facebook.soloader;

public class x_2 extends y_2 {
  public x_2(String message, String library) {
    super(message, library);
  }
}
