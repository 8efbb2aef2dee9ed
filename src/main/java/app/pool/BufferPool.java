package app.pool;

import android.view.WindowInsetsController;
import android.widget.EditText;

import androidx.core.view.SoftwareKeyboardControllerCompat;

import kotlin.jvm.functions.Function1;

/** Holds the view helpers of the keyboard module; hands a view's insets controller to a block. */
public final class BufferPool {
    public final int size;

    public BufferPool(int size) {
        this.size = size;
    }

    public void withInsetsController(EditText view, Function1 block) {
        WindowInsetsController controller = view.getWindowInsetsController();
        if (controller != null) {
            block.invoke(new SoftwareKeyboardControllerCompat(controller));
        }
    }
}
