/*
 * Draws a rounded rectangle over its bounds, using the style and alpha of its state and its own
 * copy of the state's corner sizes. Because the sizes are cloned at construction, later changes to
 * the state's shape array don't reach this drawable. draw turns the four sizes into the eight
 * radii a path needs and clears both dirty flags. The alpha is kept in the shared state rather
 * than the paint, and it is written to the paint on each draw.
 */
package app.shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import callbacks.ButtonCallback;

/** Draws the rounded shape of its state, with one size per corner. */
public class ShapeDrawable extends Drawable implements ShapeTarget {
    public final ShapeState state;
    public final float[] cornerSizes;
    public ButtonCallback cornerListener;
    public boolean shapeDirty;
    public boolean strokeDirty;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShapeDrawable(ShapeState state) {
        this.state = state;
        // A null shape and null sizes both leave cornerSizes null, so cornerSize returns 0 and
        // draw gives square corners.
        this.cornerSizes = state.shape == null || state.shape.cornerSizes == null ? null : state.shape.cornerSizes.clone();
    }

    /**
     * The largest corner size, or 0 when there are none; for example, {4, 8, 8, 4} gives 8.
     */
    public float cornerSize() {
        float size = 0.0f;
        if (cornerSizes != null) {
            for (float corner : cornerSizes) {
                size = Math.max(size, corner);
            }
        }
        return size;
    }

    @Override
    public void draw(Canvas canvas) {
        // Each corner size fills one x and y radius pair, so {4, 8, 8, 4} becomes {4, 4, 8, 8, 8,
        // 8, 4, 4}; with no sizes, every radius stays 0.
        float[] radii = new float[8];
        for (int i = 0; cornerSizes != null && i < 8; i++) {
            radii[i] = cornerSizes[i / 2];
        }
        Path path = new Path();
        path.addRoundRect(new RectF(getBounds()), radii, Path.Direction.CW);
        paint.setStyle(state.drawStyle);
        paint.setAlpha(state.alpha);
        canvas.drawPath(path, paint);
        shapeDirty = false;
        strokeDirty = false;
    }

    @Override
    public void setAlpha(int alpha) {
        // The value is stored in the state, and draw copies it to the paint.
        state.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent whatever the alpha or the corners.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public ConstantState getConstantState() {
        return state;
    }
}
