/*
 * Lets an application expose both its ReactHost and its ReactNativeHost.
 */
package app.react;

public interface ReactApplication {

    ReactHost getReactHost();

    ReactNativeHost getReactNativeHost();
}
