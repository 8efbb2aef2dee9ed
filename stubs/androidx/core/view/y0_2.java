// Stand-in for AndroidX's WindowInsetsCompat: the system window insets (a() bottom, b() left, c() right).
package androidx.core.view;

import android.graphics.Insets;

public class y0_2 {
  private final Insets insets;

  public y0_2(Insets insets) {
    this.insets = insets;
  }

  public int a() {
    return insets.bottom;
  }

  public int b() {
    return insets.left;
  }

  public int c() {
    return insets.right;
  }
}
