// Stand-in for React Native's default back-button handler interface.
package backpress;

public interface DefaultBackHandler {
  void invokeDefaultOnBackPressed();
}
