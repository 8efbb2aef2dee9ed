// Stand-in for the encoders library's configured JSON data encoder.
package encoding;

import java.util.Map;

public class EncoderConfig {
  public final Map<Class<?>, ObjectEncoder> objectEncoders;
  public final Map<Class<?>, ValueEncoder> valueEncoders;
  public final ObjectEncoder fallbackEncoder;
  public final boolean ignoreNullValues;

  public EncoderConfig(Map<Class<?>, ObjectEncoder> objectEncoders, Map<Class<?>, ValueEncoder> valueEncoders, ObjectEncoder fallbackEncoder, boolean ignoreNullValues) {
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
    this.ignoreNullValues = ignoreNullValues;
  }
}
