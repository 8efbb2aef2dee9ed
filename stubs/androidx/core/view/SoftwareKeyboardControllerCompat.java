// Stand-in for AndroidX's insets controller compat: shows or hides the keyboard.
package androidx.core.view;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

public class SoftwareKeyboardControllerCompat {
  public final WindowInsetsController controller;

  public SoftwareKeyboardControllerCompat(WindowInsetsController controller) {
    this.controller = controller;
  }

  public void setVisible(boolean visible) {
    if (visible) {
      controller.show(WindowInsets.Type.ime());
    } else {
      controller.hide(WindowInsets.Type.ime());
    }
  }
}
