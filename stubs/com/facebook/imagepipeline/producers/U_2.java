// Stand-in for Fresco's resize-and-rotate consumer: its consumer, context, transcoder factory and buffer factory.
package com.facebook.imagepipeline.producers;

import extras.ExtraMap;
import image.EncodedImage;
import options.ResizeOptions;
import results.TranscodeResult;
import store.PooledByteBufferFactory;
import transcoding.ImageTranscoderFactory;

public class U_2 {
  public final c_2 b;
  public final boolean c;
  public final ImageTranscoderFactory d;
  public final S_2 e;
  public final Producer h = new Producer();

  public U_2(c_2 b, S_2 e, boolean c, ImageTranscoderFactory d, PooledByteBufferFactory bufferFactory) {
    this.b = b;
    this.e = e;
    this.c = c;
    this.d = d;
    h.b = bufferFactory;
  }

  public ExtraMap m(EncodedImage image, ResizeOptions resizeOptions, TranscodeResult result, Object transcoderId) {
    ExtraMap extras = new ExtraMap();
    extras.put("Image format", String.valueOf(image.imageFormat));
    extras.put("Requested size", resizeOptions == null ? "Unspecified" : resizeOptions.width + "x" + resizeOptions.height);
    extras.put("Transcoder id", String.valueOf(transcoderId));
    extras.put("Transcoding result", String.valueOf(result.status));
    return extras;
  }

  // Fresco's resize-and-rotate producer: its pooled buffer factory.
  public static class Producer {
    public PooledByteBufferFactory b;
  }
}
