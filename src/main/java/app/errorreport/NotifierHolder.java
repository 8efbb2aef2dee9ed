/*
 * Supplies a Rollbar Notifier through Provider. The notifier is built once in the constructor, so
 * provide() returns the same instance on every call.
 */
package app.errorreport;

import com.rollbar.api.payload.data.Notifier;
import com.rollbar.notifier.provider.Provider;

public final class NotifierHolder implements Provider {

    public final Notifier notifier;

    public NotifierHolder() {
        notifier = new Notifier.Builder()
                .name("rollbar-android")
                .version("1.7.1")
                .build();
    }

    /**
     * Parameter order is version first, then name.
     */
    public NotifierHolder(String version, String name) {
        notifier = new Notifier.Builder()
                .name(name)
                .version(version).
                build();
    }

    @Override
    public Object provide() {
        return notifier;
    }
}
