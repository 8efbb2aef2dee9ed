package app.scroll;

import android.view.View;

/**
 * A contract for asking whether scrolling is enabled and whether a given view can scroll.
 */
public interface ScrollChecker {
    boolean getScrollEnabled();

    boolean isViewScrollable(View view);
}
