// Stand-in for WorkManager's controllers by kind: 0 charging, 1 battery not low, 2 network connected, 3 unmetered, 4 storage not low.
package controllers;

import store.WorkSpec;
import trackers.ConstraintTracker;
import trackers.NetworkState;

/**
 * Kind 2 needs a validated network at any API level; WorkManager's connected controller checks
 * validation only from API 26.
 */
public class TrackerController extends ConstraintController {
  private final int kind;

  public TrackerController(ConstraintTracker tracker, int kind) {
    super(tracker);
    this.kind = kind;
  }

  public TrackerController(ConstraintTracker tracker) {
    this(tracker, 1);
  }

  @Override
  public boolean hasConstraint(WorkSpec w) {
    switch (kind) {
      case 0: return w.requiresCharging;
      case 1: return w.requiresBatteryNotLow;
      case 2: return w.requiredNetworkType == WorkSpec.CONNECTED;
      case 3: return w.requiredNetworkType == WorkSpec.UNMETERED;
      default: return w.requiresStorageNotLow;
    }
  }

  @Override
  public boolean isConstrained(Object state) {
    if (kind == 2) return !(((NetworkState) state).connected && ((NetworkState) state).validated);
    if (kind == 3) return !((NetworkState) state).connected || ((NetworkState) state).metered;
    return !(Boolean) state;
  }
}
