// Stand-in for a spring library's frame scheduler: holds the running animators and posts DispatchRunnable 18 to the Choreographer.
package animation;

import android.animation.ValueAnimator;
import android.os.Build;
import android.os.SystemClock;
import android.view.Choreographer;

import app.scroll.DispatchRunnable;

import collection.KeyedMap;

import frames.FrameCallbackAdapter;

import java.util.ArrayList;

import store.ChoreographerHolder;
import store.ListenerHolder;

/**
 * add posts a frame callback only when no animators are held, registering the scale listener once
 * on API 33 and up; remove nulls the slot and sets listDirty.
 */
public class FrameScheduler {
  public final FrameScheduler owner = this;
  public final FrameScheduler scheduler = this;
  public final ArrayList animators = new ArrayList();
  public final KeyedMap delays = new KeyedMap();
  public boolean listDirty;
  public final ListenerHolder scaleListenerHolder = new ListenerHolder();
  public final ChoreographerHolder choreographerHolder = new ChoreographerHolder();
  public final DispatchRunnable frameRunnable = new DispatchRunnable(18, this);
  public float durationScale = ValueAnimator.getDurationScale();

  public void add(SpringAnimator animator, long delayMillis) {
    if (animators.isEmpty()) {
      ((Choreographer) choreographerHolder.choreographer).postFrameCallback(new FrameCallbackAdapter(2, frameRunnable));
      if (Build.VERSION.SDK_INT >= 33 && scaleListenerHolder.listener == null) {
        scaleListenerHolder.listener = new ScaleListener(this);
        ValueAnimator.registerDurationScaleChangeListener((ScaleListener) scaleListenerHolder.listener);
      }
    }
    if (!animators.contains(animator)) animators.add(animator);
    if (delayMillis > 0) delays.put(animator, SystemClock.uptimeMillis() + delayMillis);
  }

  public void remove(SpringAnimator animator) {
    delays.remove(animator);
    int index = animators.indexOf(animator);
    if (index >= 0) {
      animators.set(index, null);
      listDirty = true;
    }
  }
}
