// Stand-in for the pager-view view manager: only what ModulePackage calls.
package com.reactnativepagerview;

import com.facebook.react.uimanager.ViewManager;

public class PagerViewViewManager extends ViewManager {
}
