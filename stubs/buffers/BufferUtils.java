// Stand-in for AndroidX's font buffer helpers: maps a font file and finds its OpenType 'meta' table.
package buffers;

import android.content.Context;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

/**
 * readMetadata scans 16-byte table records from offset 12, slicing the matching table by its
 * offset and length.
 */
public class BufferUtils {
  public static MappedByteBuffer mapFile(Context context, Uri uri) throws IOException {
    try (FileInputStream in = (FileInputStream) context.getContentResolver().openInputStream(uri)) {
      FileChannel channel = in.getChannel();
      return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
    }
  }

  public static ByteBuffer readMetadata(MappedByteBuffer font) throws IOException {
    int tables = font.getShort(4) & 0xffff;
    for (int i = 0; i < tables; i++) {
      int record = 12 + 16 * i;
      if (font.getInt(record) == 0x6d657461) {
        return font.duplicate().position(font.getInt(record + 8)).limit(font.getInt(record + 8) + font.getInt(record + 12)).slice();
      }
    }
    throw new IOException("Cannot read metadata.");
  }
}
