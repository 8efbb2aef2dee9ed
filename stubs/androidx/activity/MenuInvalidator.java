// Stand-in for an AndroidX activity helper: invalidates its activity's menu.
package androidx.activity;

import android.app.Activity;

public class MenuInvalidator {
  public final Activity activity;

  public MenuInvalidator(Activity activity) {
    this.activity = activity;
  }

  public static void invalidateMenu(MenuInvalidator helper) {
    helper.activity.invalidateOptionsMenu();
  }
}
