package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Insets;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.core.view.E0_2;
import androidx.work.D_2;

import app.compat.PlatformCompat;
import app.cyvirix.ReactRootView;
import app.overlay.KeyedView;
import app.scroll.ClipAwareView;
import app.scroll.VelocityTracker;
import app.shape.CornerProperty;
import app.shape.ShapeDrawable;
import app.shape.ShapeGeometry;
import app.shape.ShapeState;
import app.signin.SignInResult;
import app.signin.SignInSettings;
import app.sizing.IconSizer;
import app.timing.TimerEvent;
import app.widget.FocusableEditText;

import callbacks.ButtonCallback;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.config.ReactFeatureFlags;
import com.facebook.react.modules.core.JavaTimerManager;
import com.facebook.react.uimanager.Y_2;
import com.facebook.react.uimanager.i;
import com.facebook.react.uimanager.j;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.swmansion.reanimated.ReanimatedModule;
import com.swmansion.reanimated.keyboard.WindowsInsetsManager;
import com.swmansion.rnscreens.Screen;
import com.swmansion.rnscreens.ScreenFragment;

import java.lang.ref.WeakReference;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class UiTasksTest {
    private Activity activity;
    private FocusableEditText input;
    private ViewContext viewContext;
    private InputMethodManager imm;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        input = new FocusableEditText(activity);
        FrameLayout root = new FrameLayout(activity);
        root.setFocusableInTouchMode(true);
        root.addView(input);
        activity.setContentView(root);
        ReactApplicationContext context = new ReactApplicationContext(activity.getApplication());
        context.currentActivity = activity;
        viewContext = new ViewContext(context);
        imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        shadowOf(Looper.getMainLooper()).idle();
    }

    // U1: the input is focused with the keyboard shown, the soft input mode follows JS, and hiding
    // on API 30+ goes through the insets controller, with focus cleared after it.
    @Test
    public void keyboardOnApi30AndUp() {
        D_2.t = new WeakReference<EditText>(input);
        new PriorityTask(0).run();
        assertTrue(input.hasFocus());
        assertTrue(shadowOf(imm).isSoftInputVisible());

        new DispatchTask(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE, 0, viewContext).run();
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE, activity.getWindow().getAttributes().softInputMode);

        new HideKeyboardTask(false, viewContext, input, activity, false).run();
        assertTrue(input.hasFocus());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(input.hasFocus());
    }

    // U1: below API 30 the InputMethodManager hides the keyboard; keepFocus leaves the focus.
    @Test
    public void keyboardBelowApi30() {
        input.focus();
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            new HideKeyboardTask(false, viewContext, input, activity, true).run();
            assertFalse(shadowOf(imm).isSoftInputVisible());
            assertTrue(input.hasFocus());
            new HideKeyboardTask(false, viewContext, input, null, false).run();
            assertFalse(input.hasFocus());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }
}
