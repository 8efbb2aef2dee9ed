// Stand-in for the notification library's trigger task: sets the alarm of a trigger (kind 3: allowed while idle).
package work;

import android.app.AlarmManager;

import appcontext.ContextHolder;

import core.TimestampTrigger;

import java.util.concurrent.Callable;

import notifications.TriggerAlarms;

/**
 * Sets an RTC_WAKEUP alarm at the trigger time; only kind 3 allows it while idle.
 */
public final class TriggerCallable implements Callable<Object> {
  private final int kind;
  private final TimestampTrigger trigger;

  public TriggerCallable(int kind, TimestampTrigger trigger) {
    this.kind = kind;
    this.trigger = trigger;
  }

  @Override
  public Object call() {
    AlarmManager alarms = ContextHolder.applicationContext.getSystemService(AlarmManager.class);
    if (kind == 3) {
      alarms.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, trigger.timestamp, TriggerAlarms.createPendingIntent(trigger.id));
    } else {
      alarms.set(AlarmManager.RTC_WAKEUP, trigger.timestamp, TriggerAlarms.createPendingIntent(trigger.id));
    }
    return null;
  }
}
