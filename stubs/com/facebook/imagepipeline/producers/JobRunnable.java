// Stand-in for Fresco's job scheduler runnable: runs a job on an image with its status flags.
package com.facebook.imagepipeline.producers;

import image.EncodedImage;

public interface JobRunnable {
  void run(EncodedImage encodedImage, int status);
}
