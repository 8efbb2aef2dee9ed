// Stand-in for the file library's copier: copies a stream into a file and gives the byte count.
package files;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import kotlin.io.ByteStreamsKt;

public final class FileCopier {
  public final Streams streams = new Streams();

  public static final class Streams {
    public Object copy(InputStream input, FileOutputStream output) throws IOException {
      try (output) {
        return ByteStreamsKt.copyTo(input, output, 8192);
      }
    }
  }
}
