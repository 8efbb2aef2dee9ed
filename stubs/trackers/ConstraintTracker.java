// Stand-in for WorkManager's constraint tracker: holds the latest state of what it tracks.
package trackers;

public class ConstraintTracker {
  public volatile Object state;

  public ConstraintTracker(Object state) {
    this.state = state;
  }

  public Object getState() {
    return state;
  }
}
