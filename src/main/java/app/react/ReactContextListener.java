/*
 * Callback told when a bridge React context finishes initializing.
 */
package app.react;

import com.facebook.react.bridge.BridgeReactContext;

public interface ReactContextListener {

    void onReactContextInitialized(BridgeReactContext context);
}
