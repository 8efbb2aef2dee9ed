/*
 * Packs one deferred UI step into a Runnable that holds a target object, a boolean and a kind, so
 * it can be posted to a view or queue and run later. When run, the kind picks the step: clear an
 * EditText's focus, report a screen fragment's appear events, switch a light bar appearance, apply
 * edge-to-edge, add or remove the idle frame callback of a JavaTimerManager, or, for any other
 * kind, hide or show the status bar. The target must have the type its case casts to, or run
 * throws ClassCastException. The two constructors store the same three fields and differ only in
 * argument order.
 */
package app.ui;

import android.app.Activity;
import android.widget.EditText;

import androidx.core.view.WindowInsetsControllerCompat;

import app.timing.TimerEvent;

import com.facebook.react.modules.core.JavaTimerManager;
import com.facebook.react.modules.statusbar.StatusBarModule;
import com.swmansion.reanimated.keyboard.WindowsInsetsManager;
import com.swmansion.rnscreens.ScreenFragment;
import com.swmansion.rnscreens.ScreenWindowTraits;

public final class DeferredAction implements Runnable {
    /**
     * Kinds 0 to 4 have their own cases, and any other value runs the status bar branch.
     */
    public final int kind;
    public final Object target;
    public final boolean flag;
    /**
     * Argument order (target, flag, kind). The constructor at the end of the class takes (flag,
     * target, kind).
     */
    public DeferredAction(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }
    public void run() {
        switch(this.kind) {
            case 0:
                // The flag means keep focus: true does nothing, and false clears the EditText's
                // focus. InsetsCallback passes its keepFocus here.
                boolean shouldFocus = this.flag;
                EditText editText = (EditText)this.target;
                if (!shouldFocus) {
                    editText.clearFocus();
                }
                return;
            case 1:
                boolean shouldAppear = this.flag;
                ScreenFragment fragment = (ScreenFragment)this.target;
                ScreenFragment.Companion companion = ScreenFragment.COMPANION;
                // true reports DID_APPEAR with progress 1.0f; false reports WILL_APPEAR with
                // progress 0.0f.
                if (shouldAppear) {
                    fragment.dispatchLifecycleEvent(ScreenFragment.ScreenLifecycleEvent.DID_APPEAR, fragment);
                    fragment.dispatchTransitionProgressEvent(1.0f, false);
                } else {
                    fragment.dispatchLifecycleEvent(ScreenFragment.ScreenLifecycleEvent.WILL_APPEAR, fragment);
                    fragment.dispatchTransitionProgressEvent(0.0f, false);
                }
                return;
            case 2:
                boolean isLightBar = this.flag;
                WindowInsetsControllerCompat helper = (WindowInsetsControllerCompat)this.target;
                ScreenWindowTraits traits = ScreenWindowTraits.INSTANCE;
                // true calls helper.setLightAppearance(1); false calls
                // helper.clearLightAppearance(1).
                if (isLightBar) {
                    helper.setLightAppearance(1);
                } else {
                    helper.clearLightAppearance(1);
                }
                return;
            case 3:
                WindowsInsetsManager manager = (WindowsInsetsManager)this.target;
                // Both values go to the static WindowsInsetsManager.applyEdgeToEdge, with the flag
                // deciding what it applies.
                WindowsInsetsManager.applyEdgeToEdge(manager, this.flag);

                return;
            case 4:
                JavaTimerManager timerManager = (JavaTimerManager)this.target;
                boolean active = this.flag;
                // The timer manager's own guard object, so this block shares its lock with other
                // code that synchronizes on idleCallbackGuard.
                Object lock = timerManager.idleCallbackGuard;
                // frameIdleCallbackPosted is set true only after postFrameCallback(...) and false
                // only after removeFrameCallback(...), and each call is guarded by it. Repeating the
                // same flag therefore does nothing, and the lock keeps the check and the update
                // together.
                synchronized (lock) {
                    if (active) {
                        if (!timerManager.frameIdleCallbackPosted) {
                            timerManager.reactChoreographer.postFrameCallback(
                                    TimerEvent.IDLE_EVENT,
                                    timerManager.idleFrameCallback
                            );

                            timerManager.frameIdleCallbackPosted= true;
                        }
                    } else if (timerManager.frameIdleCallbackPosted) {
                        timerManager.reactChoreographer.removeFrameCallback(
                                TimerEvent.IDLE_EVENT,
                                timerManager.idleFrameCallback
                        );
                        timerManager.frameIdleCallbackPosted= false;
                    }


                    // The return sits inside the synchronized block, which releases the lock on
                    // leaving. Case 4 never falls through into the default branch.
                    return;
                }
            // Every kind other than 0 to 4 lands here. The target must be an Activity, and the
            // flag is passed to StatusBarModule.setHidden.
            default:
                StatusBarModule.setHidden(
                        (Activity)this.target,
                        this.flag
                );
        }
    }
    /**
     * Stores the same fields as the first constructor. InsetsCallback uses this order as
     * (keepFocus, editText, 0).
     */
    public DeferredAction(boolean flag, Object target, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }
}
