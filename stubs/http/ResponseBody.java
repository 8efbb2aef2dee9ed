// Stand-in for the HTTP client's response body: the stream of the body's bytes.
package http;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public final class ResponseBody implements Closeable {
  private final InputStream stream;

  public ResponseBody(InputStream stream) {
    this.stream = stream;
  }

  public ResponseBody source() {
    return this;
  }

  public InputStream inputStream() {
    return stream;
  }

  @Override
  public void close() throws IOException {
    stream.close();
  }
}
