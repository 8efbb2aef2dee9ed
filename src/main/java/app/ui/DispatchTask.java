/*
 * Runs one UI step that needs an int argument and a target object, with the kind choosing the
 * step. Kind 0 sets the activity window's soft input mode, 1 and 2 set icon sizes, 3 attaches
 * touch and pointer dispatchers to a React root view, 4 drops an id from a KeyedView and redraws
 * it, and 5 settles a side sheet. Any other kind writes a bottom sheet's state field. The first
 * constructor takes its ints in the order (argument, kind), and the second always builds kind 3.
 */
package app.ui;

import app.keyboard.SoftInputModes;
import app.overlay.KeyedView;
import app.react.ReactRootView;
import app.sizing.IconSizer;
import app.trace.TraceLog;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import com.facebook.react.config.ReactFeatureFlags;
import com.facebook.react.uimanager.JSPointerDispatcher;
import com.facebook.react.uimanager.JSTouchDispatcher;
import com.facebook.react.uimanager.RootView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.swmansion.rnscreens.Screen;

import java.lang.ref.Reference;

public final class DispatchTask implements Runnable {
  public final int kind;
  public final Object payload;
  public final int argument;
  /**
   * The first int becomes the argument and the second becomes the kind. For example, new
   * DispatchTask(5, 1, sizer) calls sizer.setSize(5).
   */
  public DispatchTask(int firstArg, int arg, Object value) {
    this.argument = firstArg;
    this.payload = value;
    this.kind = arg;
  }

  public void run() {
    int argumentField  = this.argument;
    Object payloadField = this.payload;
    switch(this.kind) {
      case 0:
        ViewContext context = (ViewContext)payloadField;
        // The mode is re-read from the context on each run, and it is written only when it differs
        // from the argument. A missing activity or window skips the write.
        int mode = SoftInputModes.getSoftInputMode(context.context);
        if (mode != argumentField) {
          Activity activity = context.context.getCurrentActivity();
          if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
              window.setSoftInputMode(argumentField);
            }
          }
        }

        return;
      case 1:
        IconSizer sizer = (IconSizer)payloadField;
        sizer.setSize(argumentField);
        return;
      case 2:
        MaterialButton button = (MaterialButton)payloadField;
        int[] buttonStates = MaterialButton.CHECKABLE_STATE_SET;
        button.setIconSize(argumentField);
        return;
      case 3:
        // The payload must be a ReactRootView, because it is cast to one below. The argument goes
        // to TraceLog.mark together with the label.
        final RootView viewField = (RootView)payloadField;
        TraceLog.mark(argumentField, "pre_rootView.onAttachedToReactInstance");
        ReactRootView rootView = (ReactRootView)viewField;
        // A new touch dispatcher is set on every run. The pointer dispatcher is replaced only
        // while ReactFeatureFlags.dispatchPointerEvents is true, so otherwise the previous one
        // stays in place.
        rootView.touchDispatcher = new JSTouchDispatcher(rootView);
        if (ReactFeatureFlags.dispatchPointerEvents) {
          rootView.pointerDispatcher = new JSPointerDispatcher(rootView);
        }
        return;
      case 4:
        KeyedView iconDrawable = (KeyedView)payloadField;
        // The same id is removed from both collections before invalidate(), so the next draw no
        // longer sees it in either one.
        iconDrawable.primaryEntries.remove(Integer.valueOf(argumentField));
        iconDrawable.secondaryEntries.remove(Integer.valueOf(argumentField));
        iconDrawable.invalidate();
        return;
      case 5:
        SideSheetBehavior behavior = (SideSheetBehavior)payloadField;
        Reference<View> ref = behavior.viewRef;
        // viewRef may be null or its referent may already be gone. In either case nothing settles.
        View view2 = null;
        if (ref != null) {
            view2 = ref.get();
        }
        if (view2 != null) {
            behavior.startSettling(argumentField, view2, false);
        }
        return;
      default:
        // Reached by any kind outside 0 to 5. The argument is assigned to the state field
        // directly.
        BottomSheetBehavior bottomSheet = (BottomSheetBehavior)payloadField;
        int screenValue = Screen.W;
        bottomSheet.state = argumentField;
        return;
    }
  }

  /**
   * Always kind 3. For example, new DispatchTask(7, root) marks trace 7 and then attaches
   * dispatchers to root.
   */
  public DispatchTask(int argument, RootView view) {
    this.kind = 3;
    this.argument = argument;
    this.payload = view;
  }
}
