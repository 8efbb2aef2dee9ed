// Stand-in for WorkManager's log tag of delegating workers.
package delegation;

public class DelegationLog {
  public static final String TAG = "WM-ConstraintTrkngWrkr";
}
