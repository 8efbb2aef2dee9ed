// Stand-in for the slider view manager: only what ModulePackage calls.
package com.reactnativecommunity.slider;

import com.facebook.react.uimanager.ViewManager;

public class ReactSliderManager extends ViewManager {
}
