// Stand-in for AndroidX's emoji font loader: fetches its font file and loads it through DispatchRunnable kind 6.
package androidx.emoji2.text;

import android.content.Context;
import android.net.Uri;

import app.scroll.DispatchRunnable;

import callbacks.LoadCallback;

import fonts.FontEntry;

import java.io.File;
import java.util.concurrent.Executor;

public class q_2 {
  public final Object w = new Object();
  public LoadCallback A;
  public final Uri v;
  public final Context t;

  public q_2(Context context, Uri font) {
    t = context;
    v = font;
  }

  public void load(LoadCallback callback, Executor executor) {
    synchronized (w) {
      A = callback;
    }
    executor.execute(new DispatchRunnable(6, this));
  }

  public FontEntry c() {
    return new FontEntry(new File(v.getPath()).isFile() ? 0 : 1, v);
  }

  public void b() {
    synchronized (w) {
      A = null;
    }
  }
}
