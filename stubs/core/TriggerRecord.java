// Stand-in for the notification library's stored trigger: its id and its marshalled bundles.
package core;

public class TriggerRecord {
  public final String id;
  public final byte[] notification;
  public final byte[] trigger;

  public TriggerRecord(String id, byte[] notification, byte[] trigger) {
    this.id = id;
    this.notification = notification;
    this.trigger = trigger;
  }
}
