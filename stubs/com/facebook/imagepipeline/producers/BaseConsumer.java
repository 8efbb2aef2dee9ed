// Stand-in for Fresco's base consumer (the pipeline hands it in): results and failures with status flags; bit 1 marks the last result.
package com.facebook.imagepipeline.producers;

import image.EncodedImage;

public abstract class BaseConsumer {
  public static boolean isLast(int status) {
    return (status & 1) == 1;
  }

  public abstract void onNewResult(int status, EncodedImage result);

  public abstract void onFailure(Throwable failure);
}
