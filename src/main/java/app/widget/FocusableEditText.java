package app.widget;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/** A text input that shows the keyboard when it is focused from code. */
public class FocusableEditText extends EditText {
    public FocusableEditText(Context context) {
        super(context);
    }

    public void focus() {
        if (requestFocus()) {
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(this, 0);
        }
    }
}
