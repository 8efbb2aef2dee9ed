// Stand-in for React Native's inspector target: the debugger talks to the app through its delegate.
package com.facebook.react.bridge;

import com.facebook.react.devsupport.inspector.InspectorNetworkRequestListener;

import java.util.Map;

public class ReactInstanceManagerInspectorTarget {
  public interface TargetDelegate {
    void loadNetworkResource(String url, InspectorNetworkRequestListener listener);

    Map getMetadata();

    void onReload();

    void onSetPausedInDebuggerMessage(String message);
  }
}
