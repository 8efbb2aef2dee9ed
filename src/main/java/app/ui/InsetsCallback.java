package app.ui;

import app.lang.Preconditions;
import kotlin.Unit;

import android.widget.EditText;

import androidx.core.view.SoftwareKeyboardControllerCompat;

import kotlin.jvm.functions.Function1;

/**
 * Runs with the keyboard controller that bufferPool.withInsetsController supplies. It hides the
 * keyboard through that controller, then posts a kind-0 DeferredAction on the EditText. That
 * posted action clears focus later, and only when keepFocus is false.
 */
public final class InsetsCallback implements Function1 {
    public final EditText editText;
    public final boolean keepFocus;
    public InsetsCallback(EditText text, boolean keep) {
        this.editText= text;
        this.keepFocus= keep;
    }
    @Override
    public Object invoke(Object controller) {
        Preconditions.checkNotNull(controller, "insetsController");
        ((SoftwareKeyboardControllerCompat)controller).setVisible(false);
        EditText view = this.editText;
        view.post(new DeferredAction(this.keepFocus, view, 0));
        return Unit.INSTANCE;
    }
}
