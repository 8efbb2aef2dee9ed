// Stand-in for AndroidX's fragment: holds its view.
package androidx.fragment.app;

import android.view.View;

public class z_2 {
  public View a0;
}
