// Stand-in for a fetched font: its result code (0 found) and file.
package fonts;

import android.net.Uri;

public class FontEntry {
  public final int resultCode;
  public final Uri uri;

  public FontEntry(int resultCode, Uri uri) {
    this.resultCode = resultCode;
    this.uri = uri;
  }
}
