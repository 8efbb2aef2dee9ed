// Stand-in for Fresco's resize-and-rotate consumer: its consumer, context, transcoder factory and buffer factory.
package com.facebook.imagepipeline.producers;

import extras.ExtraMap;
import image.EncodedImage;
import options.ResizeOptions;
import results.TranscodeResult;
import store.PooledByteBufferFactory;
import transcoding.ImageTranscoderFactory;

/**
 * getExtraMap stores four strings: the image format, the requested size as widthxheight (640 by
 * 480 gives 640x480) or Unspecified, the transcoder id and the result status.
 */
public class TransformingConsumer {
  public final BaseConsumer consumer;
  public final boolean isResizingEnabled;
  public final ImageTranscoderFactory imageTranscoderFactory;
  public final ProducerContext producerContext;
  public final Producer producer = new Producer();

  public TransformingConsumer(BaseConsumer consumer, ProducerContext producerContext, boolean isResizingEnabled, ImageTranscoderFactory imageTranscoderFactory, PooledByteBufferFactory bufferFactory) {
    this.consumer = consumer;
    this.producerContext = producerContext;
    this.isResizingEnabled = isResizingEnabled;
    this.imageTranscoderFactory = imageTranscoderFactory;
    producer.pooledByteBufferFactory = bufferFactory;
  }

  public ExtraMap getExtraMap(EncodedImage image, ResizeOptions resizeOptions, TranscodeResult result, Object transcoderId) {
    ExtraMap extras = new ExtraMap();
    extras.put("Image format", String.valueOf(image.imageFormat));
    extras.put("Requested size", resizeOptions == null ? "Unspecified" : resizeOptions.width + "x" + resizeOptions.height);
    extras.put("Transcoder id", String.valueOf(transcoderId));
    extras.put("Transcoding result", String.valueOf(result.status));
    return extras;
  }

  // Fresco's resize-and-rotate producer: its pooled buffer factory.
  public static class Producer {
    public PooledByteBufferFactory pooledByteBufferFactory;
  }
}
