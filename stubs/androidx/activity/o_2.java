// Stand-in for an AndroidX activity helper: invalidates its activity's menu.
package androidx.activity;

import android.app.Activity;

public class o_2 {
  public final Activity activity;

  public o_2(Activity activity) {
    this.activity = activity;
  }

  public static void a(o_2 helper) {
    helper.activity.invalidateOptionsMenu();
  }
}
