// Stand-in for WorkManager's battery tracker: its log tag.
package b1;

public final class c_2 {
  public static final String a = "BatteryNotLowTracker";
}
