// Stand-in for Material's corner size shifted by a fixed amount (never below zero).
package shape;

import android.graphics.RectF;

public class AdjustedCornerSize implements CornerSize {
  private final float adjustment;
  private final CornerSize other;

  public AdjustedCornerSize(float adjustment, CornerSize other) {
    this.adjustment = adjustment;
    this.other = other;
  }

  @Override
  public float getCornerSize(RectF bounds) {
    return Math.max(0, other.getCornerSize(bounds) + adjustment);
  }
}
