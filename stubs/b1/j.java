// Stand-in for WorkManager's storage tracker: its log tag.
package b1;

public final class j {
  public static final String a = "StorageNotLowTracker";
}
