// Stand-in for WorkManager's constraints tracker log tag.
package constraints;

public final class ConstraintsLog {
  public static final String TAG = "WM-WorkConstraints";
}
