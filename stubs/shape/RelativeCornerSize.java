// Stand-in for Material's corner size as a fraction of the bounds' shorter side.
package shape;

import android.graphics.RectF;

public class RelativeCornerSize implements CornerSize {
  private final float percent;

  public RelativeCornerSize(float percent) {
    this.percent = percent;
  }

  @Override
  public float getCornerSize(RectF bounds) {
    return percent * Math.min(bounds.width(), bounds.height());
  }
}
