package app.cyvirix;

/**
 * Supplies both kinds of React host, so a caller can use either.
 */
public interface CyviRixProvider {

    CyviRix getCyviRix();

    ReactNativeHost getReactNativeHost();
}
