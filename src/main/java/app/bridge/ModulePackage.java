/*
 * Builds the React Native native modules and view managers for one bundled library, chosen by an
 * index that is fixed when the package is constructed. createNativeModules and createViewManagers
 * switch on that same index, so one instance always contributes the same pairing: for example,
 * index 11 gives the map module plus twelve map view managers, while indices 2 and 19 give no
 * modules but one view manager each. Every call builds new module and manager objects bound to the
 * context passed in. Index 22 also records the application context in FirebaseAppHolder on its
 * first call. An index outside 0 to 22 falls through to a fallback after each switch.
 */
package app.bridge;

import app.collections.NoopModules;

import app.firebase.FirebaseAppHolder;

import app.lang.Preconditions;

import com.facebook.react.ReactPackage;

import android.content.Context;
import android.util.Log;

import com.BV.LinearGradient.LinearGradientManager;
import com.agontuk.RNFusedLocation.RNFusedLocationModule;
import com.airbnb.android.react.lottie.LottieAnimationViewManager;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.StdlibHelpers;
import com.facebook.react.uimanager.ViewManager;
import com.levelasquez.androidopensettings.AndroidOpenSettings;
import com.masteratul.exceptionhandler.ReactNativeExceptionHandlerModule;
import com.ninty.system.setting.SystemSetting;
import com.oblador.keychain.KeychainModule;
import com.ocetnik.timer.BackgroundTimerModule;
import com.reactnativecommunity.cookies.CookieManagerModule;
import com.reactnativecommunity.picker.ReactDialogPickerManager;
import com.reactnativecommunity.picker.ReactDropdownPickerManager;
import com.reactnativecommunity.slider.ReactSliderManager;
import com.reactnativepagerview.PagerViewViewManager;
import com.reactnativerestart.RestartModule;
import com.rnfs.RNFSManager;
import com.rnmaps.maps.MapCalloutManager;
import com.rnmaps.maps.MapCircleManager;
import com.rnmaps.maps.MapGradientPolylineManager;
import com.rnmaps.maps.MapHeatmapManager;
import com.rnmaps.maps.MapLocalTileManager;
import com.rnmaps.maps.MapManager;
import com.rnmaps.maps.MapMarkerManager;
import com.rnmaps.maps.MapModule;
import com.rnmaps.maps.MapOverlayManager;
import com.rnmaps.maps.MapPolygonManager;
import com.rnmaps.maps.MapPolylineManager;
import com.rnmaps.maps.MapUrlTileManager;
import com.rnmaps.maps.MapWMSTileManager;
import com.rollbar.RollbarReactNative;
import com.wix.autogrowtextinput.AutoGrowTextInputModule;

import de.patwoz.rn.bluetoothstatemanager.RNBluetoothStateManagerModule;

import io.invertase.firebase.analytics.ReactNativeFirebaseAnalyticsModule;
import io.invertase.firebase.app.ReactNativeFirebaseAppModule;
import io.invertase.firebase.crashlytics.ReactNativeFirebaseCrashlyticsModule;
import io.invertase.firebase.messaging.ReactNativeFirebaseMessagingModule;
import io.invertase.firebase.perf.ReactNativeFirebasePerfModule;
import io.invertase.firebase.utils.ReactNativeFirebaseUtilsModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.linusu.RNGetRandomValuesModule;

public final class ModulePackage implements ReactPackage {
  /**
   * Selects the case in both factory methods. Any int is accepted: for example, 23 or -1 matches
   * no case and reaches the code after each switch.
   */
  public final int index;

  public ModulePackage(int paramInt) {
    this.index = paramInt;
  }

  /**
   * The list types differ by case: ArrayList (mutable), Arrays.asList (fixed size),
   * Collections.EMPTY_LIST and StdlibHelpers.listOf results, or NoopModules.EMPTY. A caller should
   * not assume it can add to the returned list.
   */
  public List createNativeModules(ReactApplicationContext paramReactApplicationContext) {
    int j = this.index;
    // Fetched for every index, but only cases 2 and 19 return it.
    NoopModules emptyModules = NoopModules.EMPTY;

    switch (j) {
      case 0:
        ArrayList<ReactNativeFirebasePerfModule> arrayList6 = new ArrayList();
        arrayList6.add(new ReactNativeFirebasePerfModule(paramReactApplicationContext));

        return (List) arrayList6;

      case 1:
        ArrayList<AndroidOpenSettings> arrayList7 = new ArrayList();
        arrayList7.add(new AndroidOpenSettings(paramReactApplicationContext));
        return (List) arrayList7;
      case 2:
        // Indices 2 and 19 contribute no native modules. Their content comes from
        // createViewManagers instead: PagerViewViewManager for 2 and LottieAnimationViewManager
        // for 19.
        Preconditions.checkNotNull(paramReactApplicationContext, "reactContext");
        return emptyModules;
      case 3:
        // Arrays.asList over a one-element array gives a fixed-size list, so add or remove on it
        // throws UnsupportedOperationException.
        return Arrays.asList(
            new NativeModule[] {
                new ReactNativeExceptionHandlerModule(paramReactApplicationContext)
            }
        );

      case 4:
        ArrayList<RestartModule> arrayList8 = new ArrayList();
        arrayList8.add(new RestartModule(paramReactApplicationContext));
        return (List) arrayList8;

      case 5:
        return Arrays.asList(
            new NativeModule[] {
                new RollbarReactNative(paramReactApplicationContext)
            }
        );

      case 6:
        return Arrays.asList(
            new NativeModule[] { new RNGetRandomValuesModule(paramReactApplicationContext) }
        );

      case 7:
        ArrayList<SystemSetting> arrayList9 = new ArrayList();
        arrayList9.add(new SystemSetting(paramReactApplicationContext));
        return (List) arrayList9;

      case 8:
        Preconditions.checkNotNull(paramReactApplicationContext, "reactContext");
        // Index 8 is the reverse of 2 and 19: it has a module here, and createViewManagers returns
        // NoopModules.EMPTY for it.
        return StdlibHelpers.listOf(
            new KeychainModule(paramReactApplicationContext)
        );

      case 9:
        // Indices 9, 16 and 17 contribute only view managers: the two picker managers, the slider
        // and the linear gradient, respectively.
        return Collections.EMPTY_LIST;

      case 10:
        ArrayList<RNFSManager> arrayList10 = new ArrayList();
        arrayList10.add(new RNFSManager(paramReactApplicationContext));
        return (List) arrayList10;

      case 11:
        ArrayList<MapModule> arrayList11 = new ArrayList();
        arrayList11.add(new MapModule(paramReactApplicationContext));
        return (List) arrayList11;

      case 12:
        ArrayList<BackgroundTimerModule> arrayList12 = new ArrayList();
        arrayList12.add(new BackgroundTimerModule(paramReactApplicationContext));
        return (List) arrayList12;

      case 13:
        ArrayList<CookieManagerModule> arrayList13 = new ArrayList();
        arrayList13.add(new CookieManagerModule(paramReactApplicationContext));
        return (List) arrayList13;

      case 14:
        ArrayList<AutoGrowTextInputModule> arrayList14 = new ArrayList();
        arrayList14.add(new AutoGrowTextInputModule(paramReactApplicationContext));
        return (List) arrayList14;

      case 15:
        ArrayList<ReactNativeFirebaseMessagingModule> arrayList15 = new ArrayList();
        arrayList15.add(new ReactNativeFirebaseMessagingModule(paramReactApplicationContext));
        return (List) arrayList15;

      case 16:
        return Collections.EMPTY_LIST;

      case 17:
        return Collections.EMPTY_LIST;

      case 18:
        return Arrays.asList(
            new NativeModule[] {
                new RNFusedLocationModule(paramReactApplicationContext)
            }
        );

      case 19:
        Preconditions.checkNotNull(paramReactApplicationContext, "reactContext");
        return emptyModules;

      case 20:
        return Arrays.asList(
            new NativeModule[] { new RNBluetoothStateManagerModule(paramReactApplicationContext) }
        );

      case 21:
        ArrayList<ReactNativeFirebaseAnalyticsModule> arrayList16 = new ArrayList();
        arrayList16.add(new ReactNativeFirebaseAnalyticsModule(paramReactApplicationContext));
        return (List) arrayList16;

      case 22:
        // The holder is set only while it is still null. The first index-22 call therefore wins,
        // and later calls with a different ReactApplicationContext leave the stored application
        // context unchanged.
        if (FirebaseAppHolder.applicationContext == null) {

          Context context = paramReactApplicationContext.getApplicationContext();
          Log.d("ReactNativeFirebaseApp", "received application context.");
          FirebaseAppHolder.applicationContext = context;
        }
        // Index 22 is the one case that yields two modules. The app module comes first, then the
        // utils module, and both share the same context.
        ArrayList arrayList17 = new ArrayList();
        arrayList17.add(new ReactNativeFirebaseAppModule(paramReactApplicationContext));
        arrayList17.add(new ReactNativeFirebaseUtilsModule(paramReactApplicationContext));


        return (List) arrayList17;

    }
    // Reached by any index that no case matches. For example, index 23 returns a single
    // ReactNativeFirebaseCrashlyticsModule, not an empty list.
    ArrayList<ReactNativeFirebaseCrashlyticsModule> arrayList = new ArrayList();
    arrayList.add(new ReactNativeFirebaseCrashlyticsModule(paramReactApplicationContext));
    return (List) arrayList;
  }

  /**
   * Mirrors createNativeModules on the same index, so together the two methods describe one
   * library. Most indices that yield a module here return an empty list.
   */
  public List createViewManagers(ReactApplicationContext paramReactApplicationContext) {
    switch (this.index) {
      case 0:
        return Collections.EMPTY_LIST;

      case 1:
        return Collections.EMPTY_LIST;

      case 2:
        Preconditions.checkNotNull(paramReactApplicationContext, "reactContext");
        return StdlibHelpers.listOf(
            new PagerViewViewManager()
        );

      case 3:
        return Collections.EMPTY_LIST;

      case 4:
        // Unlike the other empty cases, index 4 returns a new mutable ArrayList.
        return new ArrayList();

      case 5:
        return Collections.EMPTY_LIST;

      case 6:
        return Collections.EMPTY_LIST;

      case 7:
        return Collections.EMPTY_LIST;

      case 8:
        Preconditions.checkNotNull(paramReactApplicationContext, "reactContext");
        return NoopModules.EMPTY;

      case 9:
        ArrayList arrayList1 = new ArrayList();
        arrayList1.add(new ReactDialogPickerManager());
        arrayList1.add(new ReactDropdownPickerManager());
        return (List) arrayList1;

      case 10:
        // An empty fixed-size list. Indices 10 and 13 build theirs this way.
        return Arrays.asList(new ViewManager[0]);

      case 11:
        // The marker manager is handed to mapManager before both are listed. This keeps the map
        // manager's marker reference and the registered marker manager the same instance, which
        // two separate new MapMarkerManager() calls would not.
        MapManager mapManager = new MapManager(paramReactApplicationContext);
        MapMarkerManager markerManager = new MapMarkerManager();
        mapManager.setMarkerManager(markerManager);
        // The returned order is map, marker, callout, polyline, gradient polyline, polygon,
        // circle, URL tile, WMS tile, local tile, overlay, heatmap. That is twelve managers in
        // all.
        ArrayList arrayList2 = new ArrayList();
        arrayList2.add(mapManager);
        arrayList2.add(markerManager);
        arrayList2.add(new MapCalloutManager());
        arrayList2.add(new MapPolylineManager(paramReactApplicationContext));
        arrayList2.add(new MapGradientPolylineManager(paramReactApplicationContext));
        arrayList2.add(new MapPolygonManager(paramReactApplicationContext));
        arrayList2.add(new MapCircleManager(paramReactApplicationContext));
        arrayList2.add(new MapUrlTileManager(paramReactApplicationContext));
        arrayList2.add(new MapWMSTileManager(paramReactApplicationContext));
        arrayList2.add(new MapLocalTileManager(paramReactApplicationContext));
        arrayList2.add(new MapOverlayManager(paramReactApplicationContext));
        arrayList2.add(new MapHeatmapManager());
        return (List) arrayList2;

      case 12:
        return Collections.EMPTY_LIST;

      case 13:
        return Arrays.asList(new ViewManager[0]);

      case 14:
        return Collections.EMPTY_LIST;

      case 15:
        return Collections.EMPTY_LIST;

      case 16:
        return Arrays.asList(
            new ViewManager[] { new ReactSliderManager() }
        );

      case 17:
        return Collections.singletonList(new LinearGradientManager());

      case 18:
        return Collections.EMPTY_LIST;

      case 19:
        Preconditions.checkNotNull(paramReactApplicationContext, "reactContext");
        return StdlibHelpers.listOf(
            new LottieAnimationViewManager()
        );

      case 20:
        return Collections.EMPTY_LIST;

      case 21:
        return Collections.EMPTY_LIST;

      case 22:
        return Collections.EMPTY_LIST;

    }
    // Every index outside 0 to 22 yields no view managers.
    return Collections.EMPTY_LIST;
  }
}
