// Stand-in for the file library's copier: copies a stream into a file and gives the byte count.
package o8;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import kotlin.io.ByteStreamsKt;

public final class e_2 {
  public final Streams b = new Streams();

  public static final class Streams {
    public Object j(InputStream input, FileOutputStream output) throws IOException {
      try (output) {
        return ByteStreamsKt.copyTo(input, output, 8192);
      }
    }
  }
}
