// Stand-in for Reanimated's module: counts the calls of its UI-thread hook.
package com.swmansion.reanimated;

public class ReanimatedModule {
  public static int hookCalls;

  public static void runUiThreadHook() {
    hookCalls++;
  }
}
