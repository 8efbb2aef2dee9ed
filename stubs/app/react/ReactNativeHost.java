// Stand-in for React Native's ReactNativeHost: makes one instance manager from the host settings.
package app.react;

public class ReactNativeHost {
  private final HostConfigBuilder config;
  private ReactInstanceManager reactInstanceManager;

  public ReactNativeHost(HostConfigBuilder config) {
    this.config = config;
  }

  public ReactInstanceManager getReactInstanceManager() {
    if (reactInstanceManager == null) {
      reactInstanceManager = new ReactInstanceManager(config.application, config.packages);
    }
    return reactInstanceManager;
  }
}
