// Stand-in for the notification library's timestamp trigger: an id and the time it fires.
package core;

public class TimestampTrigger {
  public final String id;
  public final long timestamp;

  public TimestampTrigger(String id, long timestamp) {
    this.id = id;
    this.timestamp = timestamp;
  }
}
