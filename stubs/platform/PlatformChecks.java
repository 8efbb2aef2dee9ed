// Stand-in for React Native's layout direction check: right-to-left layouts are laid out from x 0.
package platform;

import android.content.Context;
import android.view.View;

public final class PlatformChecks {
  public static boolean isForcedLayout(Context context) {
    return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
  }
}
