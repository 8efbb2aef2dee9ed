// Stand-in for AndroidX's WindowInsetsCompat: the system window insets (bottom, left, right).
package androidx.core.view;

import android.graphics.Insets;

public class WindowInsetsCompat {
  private final Insets insets;

  public WindowInsetsCompat(Insets insets) {
    this.insets = insets;
  }

  public int getSystemWindowInsetBottom() {
    return insets.bottom;
  }

  public int getSystemWindowInsetLeft() {
    return insets.left;
  }

  public int getSystemWindowInsetRight() {
    return insets.right;
  }
}
