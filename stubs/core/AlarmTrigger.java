// Stand-in for the notification library's alarm-manager trigger.
package core;

public class AlarmTrigger extends TimestampTrigger {
  public AlarmTrigger(String id, long timestamp) {
    super(id, timestamp);
  }
}
