// Stand-in for react-native-screens' screen view.
package com.swmansion.rnscreens;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Activity state starts INACTIVE here, unlike the library's screen, which starts null.
 */
public class Screen extends FrameLayout {
  public static int W;
  public ActivityState activityState = ActivityState.INACTIVE;

  public enum ActivityState { INACTIVE, TRANSITIONING_OR_BELOW_TOP, ON_TOP }

  public Screen(Context context) {
    super(context);
  }

  public ActivityState getActivityState() {
    return activityState;
  }
}
