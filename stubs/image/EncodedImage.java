// Stand-in for Fresco's encoded image: bytes in a closeable reference, format read from the header (no decoder).
package image;

import formats.DefaultImageFormats;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

import references.CloseableReference;

public class EncodedImage {
  public Object imageFormat;
  public Object colorSpace;
  private final CloseableReference reference;
  private boolean parsed;

  public EncodedImage(CloseableReference reference) {
    this.reference = reference;
  }

  public InputStream getInputStream() {
    ByteBuffer buffer = ((ByteBuffer) reference.get()).duplicate();
    byte[] bytes = new byte[buffer.remaining()];
    buffer.get(bytes);
    return new ByteArrayInputStream(bytes);
  }

  public void parseMetaData() {
    ByteBuffer buffer = (ByteBuffer) reference.get();
    // Only JPEG is recognized here; Fresco's format check also detects other formats and reads
    // width, height and rotation.
    boolean jpeg = buffer.remaining() >= 2 && buffer.get(buffer.position()) == (byte) 0xFF && buffer.get(buffer.position() + 1) == (byte) 0xD8;
    imageFormat = jpeg ? DefaultImageFormats.JPEG : DefaultImageFormats.UNKNOWN;
    parsed = true;
  }

  public void parseMetadataIfNeeded() {
    if (!parsed) parseMetaData();
  }

  public void close() {
    CloseableReference.closeSafely(reference);
  }
}
