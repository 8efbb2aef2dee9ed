// Stand-in for AndroidX's insets controller compat: shows or hides the keyboard.
package androidx.core.view;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

public class g0_2 {
  public final WindowInsetsController controller;

  public g0_2(WindowInsetsController controller) {
    this.controller = controller;
  }

  public void a(boolean visible) {
    if (visible) {
      controller.show(WindowInsets.Type.ime());
    } else {
      controller.hide(WindowInsets.Type.ime());
    }
  }
}
