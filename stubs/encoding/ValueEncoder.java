// Stand-in for the encoders library's value encoder: writes an object as one JSON value.
package encoding;

import java.io.IOException;

public interface ValueEncoder {
  void encode(Object value, JsonEncoderContext context) throws IOException;
}
