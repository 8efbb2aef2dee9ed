// Stand-in for AndroidX's fragment: holds its view; a subclass hears its permission results.
package androidx.fragment.app;

import android.view.View;

public class Fragment {
  public View view;

  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
  }
}
