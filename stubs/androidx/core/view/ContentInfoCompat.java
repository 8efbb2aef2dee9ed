// Stand-in for AndroidX's ContentInfoCompat compat interface.
package androidx.core.view;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoCompat {
  ClipData getClip();

  ContentInfo getWrapped();

  int getFlags();

  int getSource();
}
