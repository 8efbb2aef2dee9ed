/*
 * Serves an inspector target by reaching a ReactInstanceManager through a weak reference, so the
 * inspector does not keep the manager alive. Each method that needs the manager reads hostRef
 * afresh and does nothing, or passes null, once the manager is collected. Reload is split in two:
 * onReload posts to the UI thread, and perform recreates the context there.
 */
package app.react;

import com.facebook.react.bridge.ReactInstanceManagerInspectorTarget;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.devsupport.PausedInDebuggerHandler;
import com.facebook.react.devsupport.inspector.InspectorNetworkRequestListener;

import app.scroll.DispatchRunnable;
import devtools.DevSupportHandle;
import inspector.InspectorMetadata;
import network.NetworkResourceLoader;
import updates.UpdateTask;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Inspector target delegate that forwards to a weakly held ReactInstanceManager.
 */
public final class InspectorTargetDelegate implements ReactInstanceManagerInspectorTarget.TargetDelegate, UpdateTask {

    /**
     * Has no initializer or constructor here, so it stays null until assigned; getMetadata,
     * onSetPausedInDebuggerMessage and perform all dereference it.
     */
    public WeakReference hostRef;

    @Override
    public final void loadNetworkResource(String url, InspectorNetworkRequestListener listener) {
        NetworkResourceLoader.load(url, listener);
    }

    @Override
    public final Map getMetadata() {
        ReactInstanceManager host = (ReactInstanceManager) this.hostRef.get();
        // A collected manager yields metadata built from a null context.
        return InspectorMetadata.build(host != null ? host.hostContext : null);
    }

    @Override
    public final void onReload() {
        UiThreadUtil.runOnUiThread(new DispatchRunnable(9, this));
    }

    @Override
    public final void onSetPausedInDebuggerMessage(final String message) {
        ReactInstanceManager host = (ReactInstanceManager) this.hostRef.get();
        if (null == host) {
            return;
        }
        DevSupportHandle devSupport = host.devSupport;
        if (message == null) {
            devSupport.getClass();
            return;
        }
        ((PausedInDebuggerHandler) devSupport).getClass();
    }

    /** The reload that onReload posts: the manager makes its modules anew. */
    @Override
    public final void perform() {
        ReactInstanceManager host = (ReactInstanceManager) this.hostRef.get();
        // The manager may be collected between posting and running, so it is checked again here.
        if (host != null) {
            host.recreateReactContext();
        }
    }
}
