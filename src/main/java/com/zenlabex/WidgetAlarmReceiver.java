package com.zenlabex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Redraws the punch-card widgets at each threshold hour and sets the next alarms. */
public class WidgetAlarmReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    if (!WidgetAlarmScheduler.ACTION.equals(intent.getAction())) return;
    PunchCardWidgetProvider.updateAllWidgets(context);
    // The alarms are one-shot, so each one schedules the next.
    WidgetAlarmScheduler.scheduleAll(context);
  }
}
