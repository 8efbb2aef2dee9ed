/*
 * Holds the shareable drawing state of a ShapeDrawable as a ConstantState: geometry, effect,
 * tints, alpha, scales, offsets, style and padding. New drawables can be created from it, and a
 * state can be copied.
 */
package app.shape;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class ShapeState extends Drawable.ConstantState {
    public ShapeGeometry shape;
    public effects.ShapeEffect effect;
    public float radius;
    public ColorStateList fillTint;
    public ColorStateList strokeTint;
    public PorterDuff.Mode tintMode;
    public ColorStateList rippleTint;
    public int alpha;
    public float widthScale;
    public int flags;
    public float heightScale;
    public float offsetX;
    public float offsetY;
    public int mode;
    public Paint.Style drawStyle;
    public Rect padding;

    /**
     * Starts from neutral defaults: alpha 255, width and height scale of 1, zero offsets, SRC_IN
     * tinting, no tints or padding, and FILL_AND_STROKE drawing. Radius keeps Java's default of 0.
     */
    public ShapeState(ShapeGeometry shape) {
        this.fillTint = null;
        this.strokeTint = null;
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.rippleTint = null;
        this.padding = null;
        this.widthScale = 1.0f;
        this.heightScale = 1.0f;
        this.alpha = 255;
        this.offsetX = 0.0f;
        this.offsetY = 0.0f;
        this.mode = 0;
        this.flags = 0;
        this.drawStyle = Paint.Style.FILL_AND_STROKE;
        this.shape = shape;
        this.effect = null;
    }

    @Override
    public final int getChangingConfigurations() {
        return 0;
    }

    @Override
    public Drawable newDrawable() {
        // Each new drawable is built on this state and starts with its shapeDirty and strokeDirty
        // flags set.
        ShapeDrawable drawable = new ShapeDrawable(this);
        drawable.shapeDirty = true;
        drawable.strokeDirty = true;
        return drawable;
    }

    /**
     * Copies every field from original. The defaults assigned first are all overwritten, except
     * padding, which stays null when original has none.
     */
    public ShapeState(ShapeState original) {
        this.fillTint = null;
        this.strokeTint = null;
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.rippleTint = null;
        this.padding = null;
        this.widthScale = 1.0f;
        this.heightScale = 1.0f;
        this.alpha = 255;
        this.offsetX = 0.0f;
        this.offsetY = 0.0f;
        this.mode = 0;
        this.flags = 0;
        this.drawStyle = Paint.Style.FILL_AND_STROKE;
        this.shape = original.shape;
        this.effect = original.effect;
        this.radius = original.radius;
        this.fillTint = original.fillTint;
        this.strokeTint = original.strokeTint;
        this.tintMode = original.tintMode;
        this.rippleTint = original.rippleTint;
        this.alpha = original.alpha;
        this.widthScale = original.widthScale;
        this.flags = original.flags;
        this.heightScale = original.heightScale;
        this.offsetX = original.offsetX;
        this.offsetY = original.offsetY;
        this.mode = original.mode;
        this.drawStyle = original.drawStyle;
        // Padding is the only field given its own copy, since Rect is mutable; the geometry,
        // effect and ColorStateList references are shared with original.
        if (original.padding != null) {
            this.padding = new Rect(original.padding);
        }
    }
}
