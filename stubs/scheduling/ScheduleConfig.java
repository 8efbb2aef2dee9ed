// Stand-in for a scheduling library's task configuration.
package scheduling;

import hosting.TaskHost;

public class ScheduleConfig {
  public int taskId;
  public TaskListener listener;
  public String name;
  public TaskHost host;
  public long timeout;
  public long minTimeBeforeRun;
  public long maxTimeBeforeRun;
  public Object input;
  public Object options;
}
