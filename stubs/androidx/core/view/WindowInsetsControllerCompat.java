// Stand-in for AndroidX's window insets controller compat: sets and clears the light appearance of the given system bars.
package androidx.core.view;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

public class WindowInsetsControllerCompat {
  public final WindowInsetsController controller;

  public WindowInsetsControllerCompat(WindowInsetsController controller) {
    this.controller = controller;
  }

  // types is a mask of bar types (WindowInsets.Type), not of appearances.
  private static int lightAppearance(int types) {
    return (types & WindowInsets.Type.statusBars()) != 0 ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0;
  }

  public void setLightAppearance(int types) {
    controller.setSystemBarsAppearance(lightAppearance(types), lightAppearance(types));
  }

  public void clearLightAppearance(int types) {
    controller.setSystemBarsAppearance(0, lightAppearance(types));
  }
}
