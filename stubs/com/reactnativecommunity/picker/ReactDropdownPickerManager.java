// Stand-in for the picker view manager: only what ModulePackage calls.
package com.reactnativecommunity.picker;

import com.facebook.react.uimanager.ViewManager;

public class ReactDropdownPickerManager extends ViewManager {
}
