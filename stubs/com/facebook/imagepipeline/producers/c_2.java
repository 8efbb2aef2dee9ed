// Stand-in for Fresco's base consumer (the pipeline hands it in): results and failures with status flags; bit 1 marks the last result.
package com.facebook.imagepipeline.producers;

import image.EncodedImage;

public abstract class c_2 {
  public static boolean a(int status) {
    return (status & 1) == 1;
  }

  public abstract void g(int status, EncodedImage result);

  public abstract void e(Throwable failure);
}
