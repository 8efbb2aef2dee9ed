// Stand-in for Material's corner size: a size computed from the shape's bounds.
package shape;

import android.graphics.RectF;

public interface CornerSize {
  float getCornerSize(RectF bounds);
}
