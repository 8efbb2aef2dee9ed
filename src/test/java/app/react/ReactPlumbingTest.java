/*
 * Robolectric tests for the React host wiring. The first checks that an ActivityDelegate built
 * with a ReactHost and no ReactNativeHost throws when asked for its instance manager. The second
 * checks that the attach-state listener on MainActivity's root view is gone once the activity
 * becomes visible. The third checks that the inspector target reports metadata at once but defers
 * its reload to the main looper. The listeners helper counts attach listeners through View
 * internals, since View offers no public count.
 */
package app.react;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.zenlabex.MainActivity;
import com.zenlabex.MainApplication;

import java.lang.reflect.Field;
import java.util.Collection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.ref.WeakReference;

@RunWith(RobolectricTestRunner.class)
public class ReactPlumbingTest {

  // W7: a delegate built from a ReactHost has no ReactNativeHost to resolve the manager from.
  @Test
  public void delegateWithoutHostFails() {
    // The activity is only built, not created; the delegate needs an Activity instance but no
    // lifecycle.
    Activity activity = Robolectric.buildActivity(Activity.class).get();
    try {
      new ActivityDelegate(activity, new ReactHost(), null).getReactInstanceManager();
      // Reached only when no exception was thrown, so the test cannot pass silently.
      fail();
    } catch (IllegalStateException expected) {
      assertEquals("Cannot get ReactInstanceManager without a ReactNativeHost.", expected.getMessage());
    }
  }

  // W7: the listener the host adds to the root view removes itself once the view attaches.
  @Test
  public void attachListenerRemovesItselfOnAttach() {
    // Only create() runs, so the root view exists but has no window yet and the host's listener is
    // still registered.
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
    View root = ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
    assertEquals(1, listeners(root));
    // visible() attaches the decor view to a window, which fires the attach callback that
    // unregisters the listener.
    controller.start().resume().visible();
    assertTrue(root.isAttachedToWindow());
    assertEquals(0, listeners(root));
  }

  // W7: the inspector target gives metadata from the host's context and posts the reload to the UI
  // thread, where the manager makes its modules anew; a collected manager's messages are dropped.
  @Test
  public void inspectorTargetMetadataAndReload() {
    // The manager comes from the application's ReactNativeHost, so it is the same instance the app
    // itself uses.
    ReactInstanceManager manager =
        ((MainApplication) RuntimeEnvironment.getApplication()).getReactNativeHost().getReactInstanceManager();
    Object module = manager.getNativeModule("WidgetDataBridgeModule");
    assertEquals("com.zenlabex", manager.inspectorTarget.getMetadata().get("appIdentifier"));
    manager.inspectorTarget.onReload();
    // Right after onReload the module is unchanged, which shows the reload was posted rather than
    // run inline.
    assertSame(module, manager.getNativeModule("WidgetDataBridgeModule"));
    shadowOf(Looper.getMainLooper()).idle();
    assertNotSame(module, manager.getNativeModule("WidgetDataBridgeModule"));
    // No assertion follows; the call only has to complete without throwing.
    manager.inspectorTarget.onSetPausedInDebuggerMessage("Paused in debugger");

    InspectorTargetDelegate orphan = new InspectorTargetDelegate();
    // A weak reference to null behaves as a collected manager, so metadata lacks appIdentifier and
    // a null message must not throw.
    orphan.hostRef = new WeakReference(null);
    assertNull(orphan.getMetadata().get("appIdentifier"));
    orphan.onSetPausedInDebuggerMessage(null);
  }

  /**
   * Returns 0 when the view never created its listener info or the list field is null; reflection
   * failures become an AssertionError so a missing field fails the test instead of reading as
   * zero.
   */
  private static int listeners(View view) {
    try {
      Field info = View.class.getDeclaredField("mListenerInfo");
      info.setAccessible(true);
      Object listenerInfo = info.get(view);
      if (listenerInfo == null) return 0;
      Field field = listenerInfo.getClass().getDeclaredField("mOnAttachStateChangeListeners");
      field.setAccessible(true);
      Collection list = (Collection) field.get(listenerInfo);
      return list == null ? 0 : list.size();
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }
}
