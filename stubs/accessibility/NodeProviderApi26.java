// Stand-in for AndroidX's node provider (API 26 and later).
package accessibility;

import app.proxy.TypedHolder;

public class NodeProviderApi26 extends NodeProviderApi19 {
  public NodeProviderApi26(TypedHolder compat) {
    super(compat);
  }
}
