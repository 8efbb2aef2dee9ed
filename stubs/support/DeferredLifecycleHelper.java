// Stand-in for Play services' deferred lifecycle helper: operations queued until the delegate exists.
package support;

import java.util.LinkedList;

import lifecycle.LifecycleDelegate;

public class DeferredLifecycleHelper {
  public LifecycleDelegate delegate;
  public final LinkedList pendingOperations = new LinkedList();
}
