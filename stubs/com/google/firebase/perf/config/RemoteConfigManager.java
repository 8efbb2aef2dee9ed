// Stand-in for Firebase Performance's remote config manager: one instance per process.
package com.google.firebase.perf.config;

public class RemoteConfigManager {
  private static final RemoteConfigManager instance = new RemoteConfigManager();

  public static RemoteConfigManager getInstance() {
    return instance;
  }
}
