// Stand-in for the linear-gradient view manager: only what ModulePackage calls.
package com.BV.LinearGradient;

import com.facebook.react.uimanager.ViewManager;

public class LinearGradientManager extends ViewManager {
}
