/*
 * A clipping view group with a flag read once from the context at construction. With the flag set,
 * onLayout rewrites the view's own horizontal bounds to start at 0, and every
 * setRemoveClippedSubviews call passes false. With it clear, onLayout does nothing and the
 * requested setting passes through.
 */
package app.scroll;

import com.facebook.react.uimanager.ThemedReactContext;

import checks.Preconditions;

import platform.PlatformChecks;

import viewgroups.ClippingViewGroup;

public final class ClipAwareView extends ClippingViewGroup {
    public final boolean forceLayout;

    public ClipAwareView(ThemedReactContext context) {
        super(context);
        Preconditions.checkParamNotNull(context, "context");
        this.forceLayout = PlatformChecks.isForcedLayout(context);
    }

    @Override
    public boolean getRemoveClippedSubviews() {
        return super.getRemoveClippedSubviews();
    }

    @Override // android.view.View
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (this.forceLayout) {
            setLeft(0);
            // Example: left 40, right 240 gives horizontal bounds 0 to 200, while top and bottom
            // are kept as passed.
            setTop(top);
            setRight(right - left);
            setBottom(bottom);
        }
    }

    @Override
    public void setRemoveClippedSubviews(boolean removeClippedSubviews) {
        if (this.forceLayout) {
            super.setRemoveClippedSubviews(false);
        } else {
            super.setRemoveClippedSubviews(removeClippedSubviews);
        }
    }
}
