// Stand-in for WorkManager's network state tracker.
package trackers;

public class NetworkStateTracker extends ConstraintTracker {
  public NetworkStateTracker(NetworkState state) {
    super(state);
  }
}
