// Stand-in for WorkManager's broadcast constraint tracker: its kind (trackerKind: 0 charging, 1 battery, other storage) and state.
package androidx.work.impl.constraints.trackers;

public class BroadcastReceiverConstraintTracker {
  public final int trackerKind;
  public Boolean state;

  public BroadcastReceiverConstraintTracker(int kind) {
    trackerKind = kind;
  }

  public void setState(boolean constraintMet) {
    state = constraintMet;
  }
}
