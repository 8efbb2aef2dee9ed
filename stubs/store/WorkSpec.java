// Stand-in for WorkManager's work spec: its id and the constraints it asks for.
package store;

public class WorkSpec {
  public static final int NOT_REQUIRED = 0, CONNECTED = 1, UNMETERED = 2, NOT_ROAMING = 3, METERED = 4;
  public String id;
  public boolean requiresCharging;
  public boolean requiresBatteryNotLow;
  public boolean requiresStorageNotLow;
  public int requiredNetworkType;
}
