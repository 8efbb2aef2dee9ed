/*
 * Bundles a ReactApplicationContext with objects derived from it once, at construction.
 * DispatchTask kind 0 uses it to reach the current activity. HideKeyboardTask uses bufferPool to
 * reach the keyboard controller.
 */
package app.ui;

import app.keyboard.SoftInputModes;
import app.pool.BufferPool;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.UIManager;

import shape.ShapeFloatProperty;

public final class ViewContext {
    public final ReactApplicationContext context;
    public final UIManager uiManager;
    public final BufferPool bufferPool;
    /**
     * A snapshot taken at construction that is never refreshed. DispatchTask kind 0 reads the live
     * mode through SoftInputModes rather than this field.
     */
    public final int softInputMode;
    public ViewContext(ReactApplicationContext context) {
        this.context = context;
        this.uiManager = ShapeFloatProperty.getUIManager(context, 1, true);
        this.bufferPool = new BufferPool(6);
        this.softInputMode = SoftInputModes.getSoftInputMode(context);
    }
}
