// Stand-in for AndroidX's emoji font loader: fetches its font file and loads it through DispatchRunnable kind 6.
package androidx.emoji2.text;

import android.content.Context;
import android.net.Uri;

import app.scroll.DispatchRunnable;

import callbacks.LoadCallback;

import fonts.FontEntry;

import java.io.File;
import java.util.concurrent.Executor;

public class FontRequestMetadataLoader {
  public final Object lock = new Object();
  public LoadCallback loadCallback;
  public final Uri fontUri;
  public final Context loaderContext;

  public FontRequestMetadataLoader(Context context, Uri font) {
    loaderContext = context;
    fontUri = font;
  }

  public void load(LoadCallback callback, Executor executor) {
    synchronized (lock) {
      loadCallback = callback;
    }
    executor.execute(new DispatchRunnable(6, this));
  }

  /**
   * AndroidX looks the font up through a font provider; here the first value given to FontEntry is
   * 0 only when fontUri's path names an existing file, and 1 otherwise.
   */
  public FontEntry retrieveFontInfo() {
    return new FontEntry(new File(fontUri.getPath()).isFile() ? 0 : 1, fontUri);
  }

  public void cleanUp() {
    synchronized (lock) {
      loadCallback = null;
    }
  }
}
