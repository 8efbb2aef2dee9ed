// Stand-in for Fresco's base producer context: the request and the producer listener.
package com.facebook.imagepipeline.producers;

import extras.ExtraMap;
import request.ImageRequest;

public class d_2 implements S_2 {
  public final ImageRequest a;
  public final Listener c;

  public d_2(ImageRequest a, Listener c) {
    this.a = a;
    this.c = c;
  }

  // Fresco's producer listener (the pipeline hands it in): start, success, failure of a producer.
  public interface Listener {
    void c(S_2 context, String producer);

    void i(S_2 context, String producer, ExtraMap extras);

    void k(S_2 context, String producer, Exception error, ExtraMap extras);
  }
}
