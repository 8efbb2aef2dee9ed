// Stand-in for AndroidX's window insets controller compat: sets and clears system bar appearance bits.
package androidx.core.view;

import android.view.WindowInsetsController;

public class E0_2 {
  public final WindowInsetsController controller;

  public E0_2(WindowInsetsController controller) {
    this.controller = controller;
  }

  public void a(int mask) {
    controller.setSystemBarsAppearance(mask, mask);
  }

  public void d(int mask) {
    controller.setSystemBarsAppearance(0, mask);
  }
}
