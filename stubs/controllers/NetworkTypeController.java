// Stand-in for WorkManager's metered network controller.
package controllers;

import store.WorkSpec;
import trackers.NetworkState;
import trackers.NetworkStateTracker;

/**
 * Checks metered state at every API level; WorkManager's controller checks it only from API 26.
 */
public class NetworkTypeController extends ConstraintController {
  public NetworkTypeController(NetworkStateTracker tracker) {
    super(tracker);
  }

  @Override
  public boolean hasConstraint(WorkSpec w) {
    return w.requiredNetworkType == WorkSpec.METERED;
  }

  @Override
  public boolean isConstrained(Object state) {
    return !((NetworkState) state).connected || !((NetworkState) state).metered;
  }
}
