package com.zenlabex;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.Calendar;

/**
 * Schedules AlarmManager alarms at widget threshold times
 * (5 AM, 12 PM, 6 PM) so the widget can refresh its background.
 */
public class WidgetAlarmScheduler {

  // Base request code; each threshold uses BASE_REQUEST_CODE + its index
  private static final int BASE_REQUEST_CODE = 9100;

  // Threshold hours that trigger widget background updates
  private static final int[] THRESHOLD_HOURS = {5, 12, 18};

  static final String ACTION = "com.zenlabex.ACTION_WIDGET_TIME_UPDATE";

  /**
   * Schedule all threshold alarms. Safe to call multiple times —
   * existing alarms with the same request code are replaced.
   */
  public static void scheduleAll(Context context) {
    AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    if (alarmManager == null) return;

    for (int i = 0; i < THRESHOLD_HOURS.length; i++) {
      int hour = THRESHOLD_HOURS[i];
      // Local wall-clock time in the default time zone. At 13:30 the 5 and 12 alarms move to
      // tomorrow; the 18 alarm stays today.
      Calendar calendar = Calendar.getInstance();
      calendar.set(Calendar.HOUR_OF_DAY, hour);
      calendar.set(Calendar.MINUTE, 0);
      calendar.set(Calendar.SECOND, 0);
      calendar.set(Calendar.MILLISECOND, 0);

      // If the time has already passed today, schedule for tomorrow
      if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
        // Adding to DAY_OF_YEAR rolls over month and year ends. Because of "<=", an exact match
        // also moves forward, so no alarm is ever set in the past.
        calendar.add(Calendar.DAY_OF_YEAR, 1);
      }

      // Codes 9100, 9101 and 9102 follow array order, so reordering THRESHOLD_HOURS moves hours
      // onto other codes.
      PendingIntent pendingIntent = buildPendingIntent(context, BASE_REQUEST_CODE + i);
      // One-shot alarm: the next day's alarm exists only if scheduleAll runs again.
      schedule(alarmManager, pendingIntent, calendar.getTimeInMillis());
    }
  }

  /**
   * Schedule an alarm — uses setExactAndAllowWhileIdle when possible,
   * falls back to setAndAllowWhileIdle on Android 12+ without exact alarm permission.
   */
  private static void schedule(AlarmManager alarmManager, PendingIntent pendingIntent, long triggerAtMillis) {
    // canScheduleExactAlarms exists only from API 31, so the call must stay behind this test.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      if (!alarmManager.canScheduleExactAlarms()) {
        // Fallback: inexact alarm (no SCHEDULE_EXACT_ALARM permission granted)
        alarmManager.setAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            triggerAtMillis,
            pendingIntent
        );
        return;
      }
    }
    alarmManager.setExactAndAllowWhileIdle(
        AlarmManager.RTC_WAKEUP,
        triggerAtMillis,
        pendingIntent
    );
  }

  private static PendingIntent buildPendingIntent(Context context, int requestCode) {
    Intent intent = new Intent(context, WidgetAlarmReceiver.class);
    intent.setAction(ACTION);
    return PendingIntent.getBroadcast(
        context,
        requestCode,
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
    );
  }
}
