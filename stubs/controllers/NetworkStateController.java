// Stand-in for WorkManager's not-roaming network controller.
package controllers;

import store.WorkSpec;
import trackers.NetworkState;
import trackers.NetworkStateTracker;

/**
 * Checks roaming at every API level; WorkManager's controller checks it only from API 24.
 */
public class NetworkStateController extends ConstraintController {
  public NetworkStateController(NetworkStateTracker tracker) {
    super(tracker);
  }

  @Override
  public boolean hasConstraint(WorkSpec w) {
    return w.requiredNetworkType == WorkSpec.NOT_ROAMING;
  }

  @Override
  public boolean isConstrained(Object state) {
    return !((NetworkState) state).connected || !((NetworkState) state).notRoaming;
  }
}
