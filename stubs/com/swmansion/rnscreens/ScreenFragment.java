// Stand-in for react-native-screens' screen fragment: holds its screen and the last lifecycle event and transition progress sent to JS.
package com.swmansion.rnscreens;

public class ScreenFragment implements ScreenFragmentWrapper {
  public static final Companion x0 = new Companion();
  public final Screen screen;
  public ScreenLifecycleEvent lastEvent;
  public float progress;

  public static final class Companion {}

  public enum ScreenLifecycleEvent { DID_APPEAR, WILL_APPEAR, DID_DISAPPEAR, WILL_DISAPPEAR }

  public ScreenFragment(Screen screen) {
    this.screen = screen;
  }

  public Screen a0() {
    return screen;
  }

  public void X(ScreenLifecycleEvent event, ScreenFragment fragment) {
    fragment.lastEvent = event;
  }

  public void Y(float transitionProgress, boolean closing) {
    progress = transitionProgress;
  }
}
