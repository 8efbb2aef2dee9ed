// Stand-in for React Native's surface mounting manager.
package com.facebook.react.fabric.mounting;

public class SurfaceMountingManager {
  public boolean stopped;

  public static void stopSurface(SurfaceMountingManager manager) {
    manager.stopped = true;
  }
}
