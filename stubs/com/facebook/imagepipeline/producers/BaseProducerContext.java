// Stand-in for Fresco's base producer context: the request and the producer listener.
package com.facebook.imagepipeline.producers;

import extras.ExtraMap;
import request.ImageRequest;

public class BaseProducerContext implements ProducerContext {
  public final ImageRequest imageRequest;
  public final Listener producerListener;

  public BaseProducerContext(ImageRequest imageRequest, Listener producerListener) {
    this.imageRequest = imageRequest;
    this.producerListener = producerListener;
  }

  // Fresco's producer listener (the pipeline hands it in): start, success, failure of a producer.
  public interface Listener {
    void onProducerStart(ProducerContext context, String producer);

    void onProducerFinishWithSuccess(ProducerContext context, String producer, ExtraMap extras);

    void onProducerFinishWithFailure(ProducerContext context, String producer, Exception error, ExtraMap extras);
  }
}
