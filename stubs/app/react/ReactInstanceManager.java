// Stand-in for React Native's instance manager (no JS engine): it creates each package's modules and
// view managers, keeps the modules by name for JS lookups, follows the resumed activity and makes
// them anew on a reload.
package app.react;

import android.app.Activity;
import android.content.Context;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import devtools.DevSupportHandle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds every package's modules and view managers at construction and again on
 * recreateReactContext, invalidating old modules first; a later module with the same name replaces
 * an earlier one.
 */
public class ReactInstanceManager {
  public final ReactApplicationContext hostContext;
  public final DevSupportHandle devSupport = new DevSupportHandle();
  public final Map<String, NativeModule> modules = new LinkedHashMap<>();
  public final List<ViewManager> viewManagers = new ArrayList<>();
  public final InspectorTargetDelegate inspectorTarget = new InspectorTargetDelegate();
  private final List<ReactPackage> packages;

  public ReactInstanceManager(Context application, List<ReactPackage> packages) {
    hostContext = new ReactApplicationContext(application);
    this.packages = packages;
    inspectorTarget.hostRef = new WeakReference(this);
    recreateReactContext();
  }

  public void recreateReactContext() {
    modules.values().forEach(NativeModule::invalidate);
    modules.clear();
    viewManagers.clear();
    for (ReactPackage reactPackage : packages) {
      for (NativeModule module : reactPackage.createNativeModules(hostContext)) {
        modules.put(module.getName(), module);
      }
      viewManagers.addAll(reactPackage.createViewManagers(hostContext));
    }
  }

  public NativeModule getNativeModule(String name) {
    return modules.get(name);
  }

  public void attachRootView(ReactRootView rootView) {
    rootView.addOnAttachStateChangeListener(new AttachStateListener(0, this, rootView));
  }

  public void onHostResume(Activity activity) {
    hostContext.currentActivity = activity;
  }

  public void handleDefaultBackPress() {
    Activity activity = hostContext.getCurrentActivity();
    if (activity != null) {
      activity.finish();
    }
  }
}
