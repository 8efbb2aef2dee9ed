// Stand-in for a damped spring: steps position and velocity (units per second) toward finalPosition by the closed-form solution.
package animation;

import physics.MotionState;

/**
 * step solves the damped spring in closed form for the elapsed seconds, choosing overdamped,
 * critically damped or underdamped by dampingRatio, then adds finalPosition back.
 */
public class SpringModel {
  public double finalPosition;
  public final double stiffness;
  public final double dampingRatio;
  public final double valueThreshold;
  public final double velocityThreshold;

  public SpringModel(double finalPosition, double stiffness, double dampingRatio, double valueThreshold) {
    this.finalPosition = finalPosition;
    this.stiffness = stiffness;
    this.dampingRatio = dampingRatio;
    this.valueThreshold = valueThreshold;
    // Under this speed the value moves less than valueThreshold in a 16 ms frame.
    this.velocityThreshold = valueThreshold * 62.5;
  }

  public MotionState step(double value, double velocity, long deltaMillis) {
    double t = deltaMillis / 1000.0;
    double w = Math.sqrt(stiffness), z = dampingRatio;
    double x0 = value - finalPosition, x, v;
    if (z > 1) {
      double r1 = -z * w + w * Math.sqrt(z * z - 1), r2 = -z * w - w * Math.sqrt(z * z - 1);
      double a = (velocity - r2 * x0) / (r1 - r2), b = x0 - a;
      x = a * Math.exp(r1 * t) + b * Math.exp(r2 * t);
      v = a * r1 * Math.exp(r1 * t) + b * r2 * Math.exp(r2 * t);
    } else if (z == 1) {
      double b = velocity + w * x0, e = Math.exp(-w * t);
      x = (x0 + b * t) * e;
      v = (b - w * (x0 + b * t)) * e;
    } else {
      double wd = w * Math.sqrt(1 - z * z), a = x0, b = (velocity + z * w * x0) / wd;
      double e = Math.exp(-z * w * t), c = Math.cos(wd * t), s = Math.sin(wd * t);
      x = e * (a * c + b * s);
      v = e * (-z * w * (a * c + b * s) + wd * (b * c - a * s));
    }
    return new MotionState((float) (x + finalPosition), (float) v);
  }
}
