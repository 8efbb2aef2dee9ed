// Stand-in for the maps view manager: only what ModulePackage calls.
package com.rnmaps.maps;

import com.facebook.react.uimanager.ViewManager;

public class MapHeatmapManager extends ViewManager {
}
