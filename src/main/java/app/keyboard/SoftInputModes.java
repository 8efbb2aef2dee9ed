package app.keyboard;

import android.app.Activity;

import com.facebook.react.bridge.ReactApplicationContext;

/** Reads the soft input mode of the current activity's window. */
public final class SoftInputModes {
    private SoftInputModes() {}

    public static int getSoftInputMode(ReactApplicationContext context) {
        Activity activity = context.getCurrentActivity();
        if (activity == null || activity.getWindow() == null) {
            return 0;
        }
        return activity.getWindow().getAttributes().softInputMode;
    }
}
