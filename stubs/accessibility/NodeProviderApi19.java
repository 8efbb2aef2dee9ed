// Stand-in for AndroidX's node provider (API 19): the platform provider that asks its compat provider.
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import app.proxy.TypedHolder;

/**
 * Unlike AndroidX, performAction and text search are not forwarded here.
 */
public class NodeProviderApi19 extends AccessibilityNodeProvider {
  public final TypedHolder compat;

  public NodeProviderApi19(TypedHolder compat) {
    this.compat = compat;
  }

  @Override
  public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
    NodeInfo node = compat.getNone(virtualViewId);
    return node == null ? null : node.info;
  }

  @Override
  public AccessibilityNodeInfo findFocus(int focus) {
    NodeInfo node = compat.getNoneAt(focus);
    return node == null ? null : node.info;
  }
}
