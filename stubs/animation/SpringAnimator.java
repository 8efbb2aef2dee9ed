// Stand-in for a spring animation: a value driven by its spring between minValue and maxValue, one frame at a time.
package animation;

public class SpringAnimator {
  private static final FrameScheduler scheduler = new FrameScheduler();
  public final SpringModel spring;
  public float value;
  public float velocity;
  public float minValue = -Float.MAX_VALUE;
  public float maxValue = Float.MAX_VALUE;
  public long lastFrameTime;
  public boolean endRequested;
  public float pendingFinalPosition = Float.MAX_VALUE;
  public float animatedValue;

  public SpringAnimator(SpringModel spring, float value) {
    this.spring = spring;
    this.value = value;
  }

  public static FrameScheduler getScheduler() {
    return scheduler;
  }

  public void start(long delayMillis) {
    lastFrameTime = 0;
    scheduler.add(this, delayMillis);
  }

  public void setAnimatedValue(float value) {
    animatedValue = value;
  }

  public void finish(boolean canceled) {
    lastFrameTime = 0;
    scheduler.remove(this);
  }
}
