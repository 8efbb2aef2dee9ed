// Stand-in for React Native's timer manager: its idle callback and the frame queue it is posted to.
package com.facebook.react.modules.core;

import android.view.Choreographer;

import app.timing.TimerEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * Frames hands each callback straight to the system Choreographer, where React Native's
 * ReactChoreographer queues them by type.
 */
public class JavaTimerManager {
  public final Object idleCallbackGuard = new Object();
  public boolean frameIdleCallbackPosted;
  public final Frames reactChoreographer = new Frames();
  public final Choreographer.FrameCallback idleFrameCallback;

  public JavaTimerManager(Choreographer.FrameCallback idleCallback) {
    idleFrameCallback = idleCallback;
  }

  public static class Frames {
    public final Map<Choreographer.FrameCallback, TimerEvent> posted = new HashMap<>();

    public void postFrameCallback(TimerEvent type, Choreographer.FrameCallback callback) {
      posted.put(callback, type);
      Choreographer.getInstance().postFrameCallback(callback);
    }

    public void removeFrameCallback(TimerEvent type, Choreographer.FrameCallback callback) {
      posted.remove(callback);
      Choreographer.getInstance().removeFrameCallback(callback);
    }
  }
}
