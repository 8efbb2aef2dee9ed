/*
 * Holds the settings for building a React host as public mutable fields and has no methods. Any
 * field a caller leaves unset keeps its default: null, false, or the values shown.
 */
package app.react;

import android.app.Application;

import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.bridge.JSExceptionHandler;
import com.facebook.react.bridge.JavaScriptExecutorFactory;
import com.facebook.react.bridge.UIManagerProvider;
import com.facebook.react.common.LifecycleState;

import callbacks.HostCallback;
import com.facebook.react.devsupport.DevSupportConfig;
import config.EngineType;
import extensions.HostExtension;

import java.util.ArrayList;

public final class HostConfigBuilder {
    public static final String TAG;
    public Application application;
    public DevSupportConfig devSupport;
    public JSExceptionHandler exceptionHandler;
    public HostCallback hostCallback;
    public String bundleFile;
    public JSBundleLoader bundleLoader;
    public String appKey;
    public LifecycleState initialLifecycleState;
    public boolean requireActivity;
    public boolean lazyViewManagersEnabled;
    public JavaScriptExecutorFactory javaScriptExecutorFactory;
    public HostExtension hostExtension;
    public final int defaultCount = 1;
    public final int defaultLimit = -1;
    /**
     * Starts empty and is final, so it is filled in place rather than replaced.
     */
    public final ArrayList packages = new ArrayList();
    public boolean useDeveloperSupport;
    public UIManagerProvider uiManagerProvider;

    static {
        EngineType[] engineTypes = EngineType.values();
        // TAG is the simple class name, "HostConfigBuilder".
        TAG = HostConfigBuilder.class.getSimpleName();
    }
}
