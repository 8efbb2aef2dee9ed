// Stand-in for the encoders library's JSON context: plain values, collections and maps natively, other objects by their encoders.
package encoding;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

public class JsonEncoderContext {
  public final JsonWriter jsonWriter;
  private final Map<Class<?>, ObjectEncoder> objectEncoders;
  private final Map<Class<?>, ValueEncoder> valueEncoders;
  private final ObjectEncoder fallbackEncoder;
  private final boolean ignoreNullValues;

  public JsonEncoderContext(Writer writer, Map<Class<?>, ObjectEncoder> objectEncoders, Map<Class<?>, ValueEncoder> valueEncoders, ObjectEncoder fallbackEncoder, boolean ignoreNullValues) {
    jsonWriter = new JsonWriter(writer);
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
    this.ignoreNullValues = ignoreNullValues;
  }

  public JsonEncoderContext add(String name, Object value) throws IOException {
    if (value == null && ignoreNullValues) return this;
    jsonWriter.name(name);
    return add(value);
  }

  public JsonEncoderContext add(Object value) throws IOException {
    if (value == null) {
      jsonWriter.nullValue();
    } else if (value instanceof Number) {
      jsonWriter.value((Number) value);
    } else if (value instanceof Boolean) {
      jsonWriter.value((Boolean) value);
    } else if (value instanceof CharSequence) {
      jsonWriter.value(value.toString());
    } else if (value instanceof Collection) {
      jsonWriter.beginArray();
      for (Object item : (Collection<?>) value) add(item);
      jsonWriter.endArray();
    } else if (value instanceof Map) {
      jsonWriter.beginObject();
      for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) add(String.valueOf(e.getKey()), e.getValue());
      jsonWriter.endObject();
    } else if (valueEncoders.containsKey(value.getClass())) {
      valueEncoders.get(value.getClass()).encode(value, this);
    } else {
      // Arrays, byte[] included, and enums without a value encoder reach the object encoders here,
      // whereas the Firebase encoders write arrays as JSON arrays, byte[] as Base64 and enums by
      // name.
      jsonWriter.beginObject();
      objectEncoders.getOrDefault(value.getClass(), fallbackEncoder).encode(value, this);
      jsonWriter.endObject();
    }
    return this;
  }

  public void finish() throws IOException {
    jsonWriter.flush();
  }
}
