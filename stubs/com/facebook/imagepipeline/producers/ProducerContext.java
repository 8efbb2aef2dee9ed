// Stand-in for Fresco's producer context.
package com.facebook.imagepipeline.producers;

public interface ProducerContext {}
