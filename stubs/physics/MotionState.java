// Stand-in for a spring library's position and velocity after one step.
package physics;

public class MotionState {
  public final float value;
  public final float velocity;

  public MotionState(float value, float velocity) {
    this.value = value;
    this.velocity = velocity;
  }
}
