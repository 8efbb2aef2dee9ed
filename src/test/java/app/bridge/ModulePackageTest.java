/*
 * Robolectric tests for ModulePackage, the indexed package the application registers. They check
 * that the application's React Native host resolves each package's modules by name and that the
 * maps index hands out the marker manager its map manager holds. They also check how the Firebase
 * index records the application context, what indexes outside the range give, and that three
 * indexes reject a null context.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.ContextWrapper;

import app.firebase.FirebaseAppHolder;
import app.react.ReactInstanceManager;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.rnmaps.maps.MapManager;
import com.rnmaps.maps.MapMarkerManager;
import com.zenlabex.MainApplication;

import io.invertase.firebase.crashlytics.ReactNativeFirebaseCrashlyticsModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ModulePackageTest {

  private final ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());

  // W2: the host registers each index's modules by name, so JS lookups find them.
  @Test
  public void hostFindsEveryPackageModuleByName() {
    MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
    ReactInstanceManager manager = app.getReactNativeHost().getReactInstanceManager();
    // Covers indexes 0 to 22, the ones the application adds before the widget bridge package.
    for (int i = 0; i < 23; i++) {
      for (Object module : new ModulePackage(i).createNativeModules(context)) {
        String name = ((NativeModule) module).getName();
        assertSame(module.getClass(), manager.getNativeModule(name).getClass());
      }
    }
    // The widget bridge package sits outside the indexed range, so it is looked up separately by
    // its module name.
    assertNotNull(manager.getNativeModule("WidgetDataBridgeModule"));
  }

  // W2: index 11 registers the same marker manager that MapManager holds.
  @Test
  public void mapManagerSharesTheListedMarkerManager() {
    List managers = new ModulePackage(11).createViewManagers(context);
    // Index 11 supplies 12 view managers, with the map manager first and the marker manager
    // second.
    assertEquals(12, managers.size());
    assertSame(((MapManager) managers.get(0)).markerManager, managers.get(1));
    assertTrue(managers.get(1) instanceof MapMarkerManager);
  }

  // W2: index 22 records the application context once; 23 and up give Crashlytics.
  @Test
  public void firebaseAppContextIsRecordedOnceAndDefaultIsCrashlytics() {
    // The holder is static, so it is cleared first to make sure this call is the one that records
    // the context.
    FirebaseAppHolder.applicationContext = null;
    new ModulePackage(22).createNativeModules(context);
    Context first = FirebaseAppHolder.applicationContext;
    assertSame(context.getApplicationContext(), first);
    // The second context's getApplicationContext returns the wrapper itself, a different object,
    // so an overwrite would show in the next check.
    new ModulePackage(22).createNativeModules(new ReactApplicationContext(new ContextWrapper(first) {
      @Override
      public Context getApplicationContext() {
        return this;
      }
    }));
    assertSame(first, FirebaseAppHolder.applicationContext);
    // Index 23, one past the registered range, takes the default case, and -1 gives no view
    // managers.
    assertTrue(new ModulePackage(23).createNativeModules(context).get(0) instanceof ReactNativeFirebaseCrashlyticsModule);
    assertTrue(new ModulePackage(-1).createViewManagers(context).isEmpty());
  }

  // W2: indexes 2, 8 and 19 reject a null context.
  @Test
  public void nullContextIsRejected() {
    // Each of the three indexes is tried as both a native-module source and a view-manager source,
    // six calls in all, and each call must throw a NullPointerException whose message names
    // reactContext.
    for (int i : new int[] {2, 8, 19}) {
      for (int role = 0; role < 2; role++) {
        try {
          if (role == 0) new ModulePackage(i).createNativeModules(null);
          else new ModulePackage(i).createViewManagers(null);
          fail("index " + i);
        } catch (NullPointerException expected) {
          assertTrue(expected.getMessage().contains("reactContext"));
        }
      }
    }
  }
}
