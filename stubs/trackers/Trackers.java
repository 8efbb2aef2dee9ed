// Stand-in for WorkManager's set of constraint trackers (device state: set by whoever observes it).
package trackers;

public class Trackers {
  public ConstraintTracker chargingTracker = new ConstraintTracker(false);
  public ConstraintTracker batteryTracker = new ConstraintTracker(true);
  public ConstraintTracker storageTracker = new ConstraintTracker(true);
  public NetworkStateTracker networkTracker = new NetworkStateTracker(new NetworkState(false, false, false, false));
}
