/*
 * Thin static wrappers pass each call straight to an Android framework API on the object passed
 * in. They cover WindowInsets.Builder inset setters, accessibility timeouts, notification
 * delegation, a view's animation matrix and status bar contrast. No state is kept, so calls need
 * no particular order.
 */
package app.compat;

import android.app.NotificationManager;
import android.graphics.Insets;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityManager;

public abstract class PlatformCompat {
    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    /**
     * i is the caller's original timeout in milliseconds. The flag marks the content as holding
     * controls, so the framework may return a longer timeout matching the user's accessibility
     * preference.
     */
    public static int getRecommendedTimeoutMillis(AccessibilityManager accessibilityManager, int i) {
        return accessibilityManager.getRecommendedTimeoutMillis(i, AccessibilityManager.FLAG_CONTENT_CONTROLS);
    }

    public static WindowInsets.Builder createWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder copyWindowInsetsBuilder(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static void setGmsNotificationDelegate(NotificationManager notificationManager) {
        // Lets the package named here post notifications for this app. clearNotificationDelegate
        // undoes this by passing null.
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void clearNotificationDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate(null);
    }

    public static void clearAnimationMatrix(View view) {
        // Passing null removes any animation matrix set on the view.
        view.setAnimationMatrix(null);
    }

    public static void disableStatusBarContrastEnforcement(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }
}
