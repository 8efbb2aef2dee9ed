// Stand-in for react-native-screens' screen fragment: holds its screen and the last lifecycle event and transition progress sent to JS.
package com.swmansion.rnscreens;

public class ScreenFragment implements ScreenFragmentWrapper {
  public static final Companion COMPANION = new Companion();
  public final Screen screen;
  public ScreenLifecycleEvent lastEvent;
  public float progress;

  public static final class Companion {}

  public enum ScreenLifecycleEvent { DID_APPEAR, WILL_APPEAR, DID_DISAPPEAR, WILL_DISAPPEAR }

  public ScreenFragment(Screen screen) {
    this.screen = screen;
  }

  public Screen getScreen() {
    return screen;
  }

  public void dispatchLifecycleEvent(ScreenLifecycleEvent event, ScreenFragment fragment) {
    fragment.lastEvent = event;
  }

  public void dispatchTransitionProgressEvent(float transitionProgress, boolean closing) {
    progress = transitionProgress;
  }
}
