// Stand-in for the Lottie view manager: only what ModulePackage calls.
package com.airbnb.android.react.lottie;

import com.facebook.react.uimanager.ViewManager;

public class LottieAnimationViewManager extends ViewManager {
}
