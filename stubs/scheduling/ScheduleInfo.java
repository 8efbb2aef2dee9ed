// Stand-in for a scheduling library's run window.
package scheduling;

public class ScheduleInfo {
  public long minTimeBeforeRun;
  public long maxTimeBeforeRun;
}
