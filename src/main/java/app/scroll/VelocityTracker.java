/*
 * Records pointer samples and derives the velocity on each axis, in position units per
 * millisecond, from the last two samples. updatePosition also reports whether the new sample
 * counts as a move.
 */
package app.scroll;

import android.os.SystemClock;

public final class VelocityTracker {
    public float velocityX;
    public float velocityY;
    public int lastY = Integer.MIN_VALUE;
    public int lastX = Integer.MIN_VALUE;
    /**
     * Starting at -11 makes the first call's elapsed time exceed 10, so the first sample always
     * counts as a move.
     */
    public long lastTime = -11;

    public final boolean updatePosition(int x, int y) {
      long currentTime = SystemClock.uptimeMillis();
  
      boolean isMove = ((currentTime - lastTime) > 10) || (lastX != x || lastY != y);
  
      // Samples with the same timestamp skip the division and keep the previous velocity.
      if ((currentTime - lastTime) != 0) {
        velocityX = ((float) (x - lastX)) / (currentTime - lastTime);
        velocityY = ((float) (y - lastY)) / (currentTime - lastTime);
      }
  
      lastTime = currentTime;
      lastX = x;
      lastY = y;
  
      return isMove;
    }
}
