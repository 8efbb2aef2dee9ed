/*
 * Hides the soft keyboard for one EditText and, unless keepFocus is set, clears that field's
 * focus. On API 30 and above, without useWindowInsets, it hands off to the view context's
 * bufferPool.withInsetsController with an InsetsCallback. Otherwise it asks the activity's
 * InputMethodManager.
 */
package app.ui;

import android.app.Activity;
import android.os.Build;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class HideKeyboardTask implements Runnable {
    public final boolean useWindowInsets;
    public final ViewContext holder;
    public final EditText editText;
    public final Activity activity;
    public final boolean keepFocus;
    public HideKeyboardTask(boolean useWindowInsets, ViewContext viewContext, EditText editText, Activity activity, boolean keepFocus) {
        this.useWindowInsets = useWindowInsets;
        this.holder = viewContext;
        this.editText = editText;
        this.activity = activity;
        this.keepFocus = keepFocus;
    }

    public void run() {

        Object systemService;
        InputMethodManager inputMethodManager = null;
        // On API 30+ the keyboard is hidden through the window insets controller.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !this.useWindowInsets) {
            // InsetsCallback repeats both steps itself: it hides the keyboard, then posts the
            // focus clearing, so this path returns right away.
            this.holder.bufferPool.withInsetsController(this.editText, new InsetsCallback(this.editText, this.keepFocus));
            return;
        }
        if (this.activity != null) {
            // The string "input_method" is the same as Context.INPUT_METHOD_SERVICE. With no
            // activity there is no manager, so the keyboard stays up but focus is still cleared
            // below.
            systemService = this.activity.getSystemService("input_method");
        } else {
            systemService = null;
        }
        if (systemService instanceof InputMethodManager) {
            inputMethodManager = (InputMethodManager) systemService;
        }
        if (inputMethodManager != null) {
            // Flags 0 means hideSoftInputFromWindow is called with no extra hide options.
            inputMethodManager.hideSoftInputFromWindow(this.editText.getWindowToken(), 0);
        }
        if (!this.keepFocus) {
            this.editText.clearFocus();
        }
    }
}
