/*
 * Holds what one activity needs to show React content: the activity, its initial props, a helper,
 * and either a ReactNativeHost or a ReactHost, depending on which constructor ran. createRootView
 * builds views with the Fabric setting fixed at construction, and getReactInstanceManager works
 * only when a ReactNativeHost was given.
 */
package app.react;

import android.app.Activity;
import android.os.Bundle;

import delegates.DelegateHelper;
import featureflags.FabricFlags;
import permissions.PermissionCallback;

/**
 * Creates root views for an activity and resolves its ReactInstanceManager.
 */
public class ActivityDelegate {

    public final Activity activity;
    public final Bundle initialProps;
    public final DelegateHelper helper;
    public final boolean fabricEnabled;
    public PermissionCallback permissionListener;
    public ReactNativeHost host;
    public ReactHost reactHost;
    public ReactRootView rootView;

    /**
     * Fabric comes from the caller here, and reactHost stays null.
     */
    public ActivityDelegate(Activity activity, ReactNativeHost host, Bundle initialProps, boolean fabricEnabled) {
        FabricFlags.isFabricEnabled();
        this.activity = activity;
        this.initialProps = initialProps;
        this.helper = new DelegateHelper();
        this.fabricEnabled = fabricEnabled;
        this.host = host;
    }

    /**
     * Fabric is read from FabricFlags and host stays null, so getReactInstanceManager throws for
     * delegates built this way.
     */
    public ActivityDelegate(Activity activity, ReactHost reactHost, Bundle initialProps) {
        this.activity = activity;
        this.initialProps = initialProps;
        this.helper = new DelegateHelper();
        this.fabricEnabled = FabricFlags.isFabricEnabled();
        this.reactHost = reactHost;
    }

    public ReactRootView createRootView() {
        // Each call makes a new view; rootView is not set here.
        ReactRootView result = new ReactRootView(this.activity);
        result.setIsFabric(this.fabricEnabled);
        return result;
    }

    public final ReactInstanceManager getReactInstanceManager() {
        if (host == null) {
            throw new IllegalStateException(
                    "Cannot get ReactInstanceManager without a ReactNativeHost.");
        }
        return this.host.getReactInstanceManager();
    }
}
