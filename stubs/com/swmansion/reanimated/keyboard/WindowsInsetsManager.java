// Stand-in for Reanimated's keyboard insets manager: lets the window draw behind the system bars or not.
package com.swmansion.reanimated.keyboard;

import android.view.Window;

public class WindowsInsetsManager {
  public final Window window;
  public boolean edgeToEdge;

  public WindowsInsetsManager(Window window) {
    this.window = window;
  }

  public static void applyEdgeToEdge(WindowsInsetsManager manager, boolean edgeToEdge) {
    manager.edgeToEdge = edgeToEdge;
    manager.window.setDecorFitsSystemWindows(!edgeToEdge);
  }
}
