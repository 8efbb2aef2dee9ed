/*
 * Runs the app's UI task classes under Robolectric against a real activity and checks the effect
 * each one has on the platform or library object it is given. Each task is built with a kind
 * number and run once with run(), and the test then reads back the field, flag or shadow state
 * that kind changes. setUp builds a fresh activity whose content holds one focusable input, plus a
 * ViewContext over a React context pointing at that activity and the input method manager. It then
 * idles the main looper so nothing from setup is still pending. The SDK level and the React
 * pointer-event flag are static, so the tests that change them set them back.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.core.view.WindowInsetsControllerCompat;
import java.util.List;
import keyboard.FocusedInputHolder;

import app.compat.PlatformCompat;
import app.overlay.KeyedView;
import app.react.ReactRootView;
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
import com.facebook.react.uimanager.JSPointerDispatcher;
import com.facebook.react.uimanager.JSTouchDispatcher;
import com.facebook.react.uimanager.ThemedReactContext;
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
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class UiTasksTest {
    /**
     * Rebuilt by setUp before each test, so no test sees focus or window state left by another.
     */
    private Activity activity;
    private FocusableEditText input;
    private ViewContext viewContext;
    private InputMethodManager imm;

    @Before
    public void setUp() {
        // setup() drives the activity through create, start and resume, so it has a window whose
        // attributes and insets controller the tasks can change.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        input = new FocusableEditText(activity);
        FrameLayout root = new FrameLayout(activity);
        // Lets the root hold focus in touch mode, so focus has a place other than the input when
        // the input's focus is cleared.
        root.setFocusableInTouchMode(true);
        root.addView(input);
        activity.setContentView(root);
        ReactApplicationContext context = new ReactApplicationContext(activity.getApplication());
        // Sets the current activity on the React context that viewContext wraps, so tasks given
        // viewContext have this activity to work on.
        context.currentActivity = activity;
        viewContext = new ViewContext(context);
        imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Runs whatever setup posted to the main looper before the test starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // U1: the input is focused with the keyboard shown, the soft input mode follows JS, and hiding
    // on API 30+ goes through the insets controller, with focus cleared after it.
    @Test
    public void keyboardOnApi30AndUp() {
        // Kind 0 of PriorityTask works on the input stored here; it is a weak reference, so the
        // holder does not keep the view alive.
        FocusedInputHolder.input = new WeakReference<EditText>(input);
        new PriorityTask(0).run();
        assertTrue(input.hasFocus());
        assertTrue(shadowOf(imm).isSoftInputVisible());

        // Kind 0 passes the first argument through as the window's soft input mode.
        new DispatchTask(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE, 0, viewContext).run();
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE, activity.getWindow().getAttributes().softInputMode);

        // Hiding does not clear focus at once: focus is still there right after run() and goes
        // only once the main looper runs what the task posted.
        new HideKeyboardTask(false, viewContext, input, activity, false).run();
        assertTrue(input.hasFocus());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(input.hasFocus());
    }

    // U1: below API 30 the InputMethodManager hides the keyboard; keepFocus leaves the focus.
    @Test
    public void keyboardBelowApi30() {
        // Focuses the input first, so the keepFocus case below has focus to keep.
        input.focus();
        // Robolectric reads Build.VERSION.SDK_INT as a plain static field, so setting it to 29
        // sends the task down its pre-API-30 path within this test.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            // With the last argument true, the keyboard is hidden through the InputMethodManager
            // and focus stays, with no looper idle needed.
            new HideKeyboardTask(false, viewContext, input, activity, true).run();
            assertFalse(shadowOf(imm).isSoftInputVisible());
            assertTrue(input.hasFocus());
            // A null activity still clears focus, and here it does so without a looper idle.
            new HideKeyboardTask(false, viewContext, input, null, false).run();
            assertFalse(input.hasFocus());
        } finally {
            // Restored in finally, so a failed assert still leaves later tests in the sandbox at
            // 35 and not at 29.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }

    // U2: screen appear events, light status bar, insets manager, JS timer idle, status bar.
    @Test
    public void deferredActionKinds() {
        // Kind 1 with true sends the screen fragment its did-appear event at progress 1.0.
        ScreenFragment fragment = new ScreenFragment(new Screen(activity));
        new DeferredAction(fragment, true, 1).run();
        assertEquals(ScreenFragment.ScreenLifecycleEvent.DID_APPEAR, fragment.lastEvent);
        assertEquals(1.0f, fragment.progress, 0.0f);

        // Wraps the window's platform insets controller, so the test can read the raw appearance
        // bits back through bars.controller.
        WindowInsetsControllerCompat bars = new WindowInsetsControllerCompat(activity.getWindow().getInsetsController());
        int light = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        new DeferredAction(true, bars, 2).run();
        // Masking with the light-status-bar bit checks only that flag: true sets it, false clears
        // it, and other appearance bits are ignored.
        assertEquals(light, bars.controller.getSystemBarsAppearance() & light);
        new DeferredAction(false, bars, 2).run();
        assertEquals(0, bars.controller.getSystemBarsAppearance() & light);

        WindowsInsetsManager insets = new WindowsInsetsManager(activity.getWindow());
        // Kind 3 passes the flag to the insets manager's edge-to-edge state.
        new DeferredAction(insets, true, 3).run();
        assertTrue(insets.edgeToEdge);

        // The frame callback is empty because only the idle callback's posting is checked.
        JavaTimerManager timers = new JavaTimerManager(frameTimeNanos -> { });
        // Kind 4 with true posts the timer manager's idle frame callback as an idle event; false
        // removes it and leaves nothing posted.
        new DeferredAction(timers, true, 4).run();
        assertEquals(TimerEvent.IDLE_EVENT, timers.reactChoreographer.posted.get(timers.idleFrameCallback));
        new DeferredAction(timers, false, 4).run();
        assertTrue(timers.reactChoreographer.posted.isEmpty());

        // Kind 5 with an activity and true sets FLAG_FULLSCREEN on its window; the bit test
        // ignores the other flags.
        new DeferredAction(activity, true, 5).run();
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    }

    // U3: icon sizes, root view attach, keyed view removal, side sheet, bottom sheet.
    @Test
    public void dispatchTaskKinds() {
        // Kind 1 sets the IconSizer's max width from the first argument, 24 here; kind 2 sets a
        // MaterialButton's icon size the same way.
        IconSizer icon = new IconSizer(activity);
        new DispatchTask(24, 1, icon).run();
        assertEquals(24, icon.getMaxWidth());
        MaterialButton button = new MaterialButton(activity);
        new DispatchTask(18, 2, button).run();
        assertEquals(18, button.iconSize);

        ReactRootView root = new ReactRootView(activity);
        // The two-argument form picks the root view's dispatcher from this static flag: off gives
        // a JS touch dispatcher and no pointer dispatcher, on adds a JS pointer dispatcher.
        ReactFeatureFlags.dispatchPointerEvents = false;
        new DispatchTask(7, root).run();
        assertTrue(root.touchDispatcher instanceof JSTouchDispatcher);
        assertNull(root.pointerDispatcher);
        ReactFeatureFlags.dispatchPointerEvents = true;
        new DispatchTask(7, root).run();
        assertTrue(root.pointerDispatcher instanceof JSPointerDispatcher);
        // Reset because the flag is static and would otherwise carry into later tests.
        ReactFeatureFlags.dispatchPointerEvents = false;

        // Key 300 is in both lists and 301 only in the primary one, so kind 4 removing 300 must
        // reach both lists and leave 301 untouched.
        KeyedView keyed = new KeyedView(activity);
        keyed.primaryEntries.add(300);
        keyed.primaryEntries.add(301);
        keyed.secondaryEntries.add(300);
        new DispatchTask(300, 4, keyed).run();
        assertEquals(List.of(301), keyed.primaryEntries);
        assertTrue(keyed.secondaryEntries.isEmpty());

        SideSheetBehavior side = new SideSheetBehavior();
        side.viewRef = new WeakReference<>(new View(activity));
        new DispatchTask(3, 5, side).run();
        assertEquals(3, side.state);

        BottomSheetBehavior bottom = new BottomSheetBehavior();
        // Kind 6 sets the bottom sheet's state the same way kind 5 sets the side sheet's, 4 here.
        new DispatchTask(4, 6, bottom).run();
        assertEquals(4, bottom.state);
    }

    // U4: thread priority reset (with the React marker for 2) and the Reanimated hook.
    @Test
    public void priorityTaskKinds() {
        // Priority 10 is Android's background priority; each task has to bring the thread back to
        // 0.
        Process.setThreadPriority(10);
        new PriorityTask(2).run();
        assertEquals(0, Process.getThreadPriority(Process.myTid()));
        // Kind 2 also logs a CHANGE_THREAD_PRIORITY marker naming js_default; for kind 3 only the
        // reset is checked.
        assertTrue(ReactMarker.logged.contains("CHANGE_THREAD_PRIORITY js_default"));
        Process.setThreadPriority(10);
        new PriorityTask(3).run();
        assertEquals(0, Process.getThreadPriority(Process.myTid()));
        // The hook counter is static and may already be nonzero, so the test compares against a
        // snapshot and expects exactly one more call for kind 4.
        int hooks = ReanimatedModule.hookCalls;
        new PriorityTask(4).run();
        assertEquals(hooks + 1, ReanimatedModule.hookCalls);
    }

    // U5: right to left, the view is laid out from x 0 and keeps clipping off (left to right,
    // bounds and the request are kept); velocities.
    @Test
    public void clipAwareViewAndVelocity() {
        // A copy of the current configuration with the "ar" locale gives a right-to-left direction
        // without changing the activity's own configuration.
        Configuration rtl = new Configuration(activity.getResources().getConfiguration());
        rtl.setLayoutDirection(new Locale("ar"));
        ClipAwareView view = new ClipAwareView(new ThemedReactContext(activity.createConfigurationContext(rtl)));
        // Right to left, the 100 px wide box from 40 to 140 lands at 0 to 100: the width is kept
        // and the left edge moves to x 0.
        view.layout(40, 5, 140, 50);
        assertEquals(0, view.getLeft());
        assertEquals(100, view.getRight());
        // Right to left, the request to remove clipped subviews is not kept and the getter reads
        // false.
        view.setRemoveClippedSubviews(true);
        assertFalse(view.getRemoveClippedSubviews());
        ClipAwareView leftToRight = new ClipAwareView(new ThemedReactContext(activity));
        leftToRight.layout(40, 5, 140, 50);
        leftToRight.setRemoveClippedSubviews(true);
        assertEquals(40, leftToRight.getLeft());
        assertTrue(leftToRight.getRemoveClippedSubviews());

        VelocityTracker tracker = new VelocityTracker();
        // The first position returns true; the main looper clock then moves 20 ms on.
        assertTrue(tracker.updatePosition(0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        // Velocity is distance over elapsed milliseconds: x moves 10 in 20 ms, giving 0.5, and y
        // moves 20, giving 1.0.
        assertTrue(tracker.updatePosition(10, 20));
        assertEquals(0.5f, tracker.velocityX, 0.0f);
        assertEquals(1.0f, tracker.velocityY, 0.0f);
        // An unchanged position returns false and leaves the last velocities as they were.
        assertFalse(tracker.updatePosition(10, 20));
        assertEquals(0.5f, tracker.velocityX, 0.0f);
    }

    // U9: a corner size reaches the drawable and sets the button radius to 11 %; state copies.
    @Test
    public void cornerPropertyAndShapeState() {
        // The geometry starts with four zero corner values; the padding set next is what the copy
        // check at the end uses.
        ShapeState state = new ShapeState(new ShapeGeometry(new float[4]));
        state.padding = new Rect(1, 2, 3, 4);
        // A drawable new from the state starts with both the shape and the stroke marked dirty.
        ShapeDrawable drawable = (ShapeDrawable) state.newDrawable();
        assertTrue(drawable.shapeDirty && drawable.strokeDirty);
        MaterialButton button = new MaterialButton(activity);
        // The button callback receives corner changes from the drawable; setting corner 2 to 100
        // makes it set the button's radius to 11.
        drawable.cornerListener = new ButtonCallback(button);
        new CornerProperty(2).setValue(drawable, 100f);
        assertEquals(100f, new CornerProperty(2).getValue(drawable), 0f);
        assertEquals(11, button.cornerRadius);
        // Setting the same value of 100 again leaves the zeroed radius at 0, so an unchanged
        // corner value does not reach the listener.
        button.cornerRadius = 0;
        new CornerProperty(2).setValue(drawable, 100f);
        assertEquals(0, button.cornerRadius);
        // With no geometry, reading a corner gives 0 and does not throw.
        assertEquals(0f, new CornerProperty(1).getValue(new ShapeDrawable(new ShapeState((ShapeGeometry) null))), 0f);

        // The copy constructor gives the copy its own padding Rect, so changing the copy leaves
        // the original at 1, while the shape object stays shared.
        ShapeState copy = new ShapeState(state);
        copy.padding.left = 9;
        assertEquals(1, state.padding.left);
        assertSame(state.shape, copy.shape);
    }

    // U10: sign-in settings copy the options, results keep their status, API 29 wrappers.
    @Test
    public void signInAndPlatformCompat() {
        GoogleSignInOptions options = new GoogleSignInOptions();
        options.scopes.add("email");
        options.idTokenRequested = true;
        options.serverClientId = "server-id";
        // The settings take the options' scopes, ID-token request and server client ID; the scope
        // list is a separate list, so adding profile leaves the options with one scope.
        SignInSettings settings = new SignInSettings(options);
        settings.scopes.add("profile");
        assertEquals(1, options.scopes.size());
        assertTrue(settings.requestIdToken);
        assertEquals("server-id", settings.serverClientId);
        Status status = new Status(0);
        // The result hands back the very Status it was built with.
        assertSame(status, new SignInResult(new GoogleSignInAccount("a@b.c"), status).getStatus());

        // The builder round-trips the insets: left 1, top 2, right 3 and bottom 4 come back
        // unchanged from getSystemWindowInsets.
        WindowInsets.Builder builder = PlatformCompat.createWindowInsetsBuilder();
        PlatformCompat.setSystemWindowInsets(builder, Insets.of(1, 2, 3, 4));
        assertEquals(Insets.of(1, 2, 3, 4), builder.build().getSystemWindowInsets());
        NotificationManager notifications = activity.getSystemService(NotificationManager.class);
        // Sets the notification delegate to the Google Play services package; clearing it sets the
        // delegate back to null.
        PlatformCompat.setGmsNotificationDelegate(notifications);
        assertEquals("com.google.android.gms", notifications.getNotificationDelegate());
        PlatformCompat.clearNotificationDelegate(notifications);
        assertNull(notifications.getNotificationDelegate());
    }
}
