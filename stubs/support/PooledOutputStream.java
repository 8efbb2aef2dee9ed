// Stand-in for Fresco's pooled output stream: grows from a pool bucket; its bytes become a buffer.
package support;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public class PooledOutputStream extends ByteArrayOutputStream {
  public PooledOutputStream(ChunkPool pool, int initialCapacity) {
    super(initialCapacity);
  }

  public ByteBuffer toByteBuffer() {
    return ByteBuffer.wrap(toByteArray());
  }

  @Override
  public void close() {
    buf = new byte[0];
    count = 0;
  }
}
