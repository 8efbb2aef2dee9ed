// Stand-in for AndroidX's window insets controller compat: sets and clears the light appearance of the given system bars.
package androidx.core.view;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

public class E0_2 {
  public final WindowInsetsController controller;

  public E0_2(WindowInsetsController controller) {
    this.controller = controller;
  }

  // types is a mask of bar types (WindowInsets.Type), not of appearances.
  private static int lightAppearance(int types) {
    return (types & WindowInsets.Type.statusBars()) != 0 ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0;
  }

  public void a(int types) {
    controller.setSystemBarsAppearance(lightAppearance(types), lightAppearance(types));
  }

  public void d(int types) {
    controller.setSystemBarsAppearance(0, lightAppearance(types));
  }
}
