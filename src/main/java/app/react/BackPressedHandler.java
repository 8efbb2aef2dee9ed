/*
 * Forwards each default back-press request to the ReactInstanceManager's own default back
 * handling.
 */
package app.react;

import backpress.DefaultBackHandler;

public final class BackPressedHandler implements DefaultBackHandler {

    public final ReactInstanceManager host;

    public BackPressedHandler(ReactInstanceManager host) {
        this.host = host;
    }

    @Override
    public final void invokeDefaultOnBackPressed() {
        this.host.handleDefaultBackPress();
    }
}
