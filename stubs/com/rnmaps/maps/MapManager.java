// Stand-in for the maps view manager: only what ModulePackage calls; it keeps the marker manager it is given.
package com.rnmaps.maps;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

public class MapManager extends ViewManager {
  public MapMarkerManager markerManager;

  public MapManager(ReactApplicationContext reactContext) {}

  public void setMarkerManager(MapMarkerManager markerManager) {
    this.markerManager = markerManager;
  }
}
