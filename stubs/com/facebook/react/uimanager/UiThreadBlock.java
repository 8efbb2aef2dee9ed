// Stand-in for a React Native UI thread block.
package com.facebook.react.uimanager;

public interface UiThreadBlock {
  void invoke();
}
