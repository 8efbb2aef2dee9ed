// Stand-in for a spring library's listener of the animator duration scale.
package animation;

import android.animation.ValueAnimator;

public class ScaleListener implements ValueAnimator.DurationScaleChangeListener {
  public final FrameScheduler scheduler;

  public ScaleListener(FrameScheduler scheduler) {
    this.scheduler = scheduler;
  }

  @Override
  public void onChanged(float scale) {
    scheduler.durationScale = scale;
  }
}
