// Stand-in for React Native's UI manager module: the last batch its implementation dispatched.
package com.facebook.react.uimanager;

public class UIManagerModule {
  private final UIImplementation implementation = new UIImplementation();

  public static class UIImplementation {
    public Integer dispatchedBatch;

    public void dispatchViewUpdates(int batchId) {
      dispatchedBatch = batchId;
    }
  }

  public UIImplementation getUIImplementation() {
    return implementation;
  }
}
