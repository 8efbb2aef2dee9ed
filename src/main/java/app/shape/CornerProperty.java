/*
 * Exposes one corner-size slot of a ShapeDrawable, chosen by index, as a float property. Setting a
 * value writes that slot, brings an attached button's corner radius back in line and redraws the
 * drawable. Reading returns the slot, or 0 when no corner array exists.
 */
package app.shape;

import com.google.android.material.button.MaterialButton;

import shape.ShapeFloatProperty;

public final class CornerProperty extends ShapeFloatProperty {
    public final int index;

    public CornerProperty(int index) {
        this.index = index;
    }

    @Override
    public final void setValue(ShapeTarget target, float value) {
        ShapeDrawable drawable = (ShapeDrawable) target;
        if (drawable.cornerSizes == null) return;
        // Equal values return early, so repeated animation frames that change nothing skip both
        // the button update and the invalidation.
        if (drawable.cornerSizes[index] == value) return;
        
        drawable.cornerSizes[index] = value;
        
        callbacks.ButtonCallback uiScope = drawable.cornerListener;
        if (uiScope != null) {
            int expectedRadius = (int) (drawable.cornerSize() * 0.11f);
            MaterialButton btn = (MaterialButton) uiScope.owner;
            if (btn.cornerRadius != expectedRadius) {
                btn.cornerRadius = expectedRadius;
                btn.updateBackground();
                btn.invalidate();
            }
        }
        drawable.invalidateSelf();
    }

    @Override
    public final float getValue(ShapeTarget target) {
        ShapeDrawable drawable = (ShapeDrawable) target;
        if (drawable.cornerSizes != null) {
            return drawable.cornerSizes[index];
        }
        return 0.0f;
    }
}
