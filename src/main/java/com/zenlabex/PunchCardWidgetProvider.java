/*
 * Renders the home-screen punch-card widget. For each widget id it picks the small or medium
 * layout by the widget's minimum width and a morning, afternoon or evening background by the
 * current hour. It fills the texts from a JSON object saved in shared preferences. The system
 * triggers redraws through onUpdate, and other code triggers them through updateAllWidgets.
 * onUpdate also resets the alarms that redraw the widget at the threshold hours. Tapping the
 * action button opens MainActivity in a new task.
 */
package com.zenlabex;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Calendar;

/**
 * Home-screen punch card: shows the data WidgetDataBridgeModule stored, on a background that
 * follows the time of day.
 */
public class PunchCardWidgetProvider extends AppWidgetProvider {

  // Same hours as WidgetAlarmScheduler's thresholds, which redraw the widget.
  private static final int MORNING_HOUR = 5;
  private static final int AFTERNOON_HOUR = 12;
  private static final int EVENING_HOUR = 18;

  // Widgets at least this wide (in dp) use the medium layout.
  private static final int MEDIUM_MIN_WIDTH_DP = 250;

  /**
   * Shown for any start or end time that the stored data lacks, which includes the empty state.
   */
  private static final String EMPTY_TIME = "--:--";

  @Override
  public void onUpdate(Context context, AppWidgetManager manager, int[] appWidgetIds) {
    for (int appWidgetId : appWidgetIds) {
      updateWidget(context, manager, appWidgetId);
    }
    // Rearms the threshold-hour alarms each time the system updates widgets.
    WidgetAlarmScheduler.scheduleAll(context);
  }

  public static void updateAllWidgets(Context context) {
    AppWidgetManager manager = AppWidgetManager.getInstance(context);
    // Covers every placed instance of this provider, so one data change redraws all of them; an
    // empty array redraws nothing.
    int[] ids = manager.getAppWidgetIds(new ComponentName(context, PunchCardWidgetProvider.class));
    for (int appWidgetId : ids) {
      updateWidget(context, manager, appWidgetId);
    }
  }

  static void updateWidget(Context context, AppWidgetManager manager, int appWidgetId) {
    // The minimum width is in dp: a widget 250 dp wide gets the medium layout, 249 dp gets the
    // small one, and a missing option reads as 0, which gives small.
    boolean medium = manager.getAppWidgetOptions(appWidgetId)
        .getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH) >= MEDIUM_MIN_WIDTH_DP;
    RemoteViews views = new RemoteViews(context.getPackageName(),
        medium ? ResourceIds.layout.punch_card_widget_medium : ResourceIds.layout.punch_card_widget_small);
    views.setImageViewResource(ResourceIds.id.widget_background,
        background(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), medium));

    // A missing JSON string and an unparsable one both lead to the empty state.
    JSONObject data = readData(context);
    if (data == null) {
      // Empty state: nothing has been sent from the app yet, or it was cleared.
      views.setTextViewText(ResourceIds.id.widget_title, context.getString(ResourceIds.string.app_name));
      // With an empty object, every optString below falls back to its default, or to an empty
      // string when none is given.
      data = new JSONObject();
    } else {
      views.setTextViewText(ResourceIds.id.widget_title, data.optString("titleToday"));
    }
    // When either the date or the weekday is empty, trim removes the joining space.
    views.setTextViewText(ResourceIds.id.widget_date,
        (data.optString("date") + " " + data.optString("titleWeekday")).trim());
    views.setTextViewText(ResourceIds.id.widget_label_punch_in, data.optString("titlePunchIn"));
    views.setTextViewText(ResourceIds.id.widget_label_punch_out, data.optString("titlePunchOut"));
    views.setTextViewText(ResourceIds.id.widget_time_start, data.optString("timeStart", EMPTY_TIME));
    views.setTextViewText(ResourceIds.id.widget_time_end, data.optString("timeEnd", EMPTY_TIME));
    views.setTextViewText(ResourceIds.id.widget_punch_btn, data.optString("titlePunchAction", "Open"));

    Intent launch = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // Request code 0 with the same intent gives every widget the same pending intent, and
    // FLAG_IMMUTABLE stops the receiver from changing its contents.
    views.setOnClickPendingIntent(ResourceIds.id.widget_punch_btn,
        PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE));
    manager.updateAppWidget(appWidgetId, views);
  }

  /**
   * Hours 5 to 11 give morning and hours 12 to 17 give afternoon; every other hour (18 to 23 and 0
   * to 4) gives evening, so hour 4 gives evening.
   */
  static int background(int hour, boolean medium) {
    if (hour >= MORNING_HOUR && hour < AFTERNOON_HOUR) {
      return medium ? ResourceIds.drawable.widget_bg_morning_medium : ResourceIds.drawable.widget_bg_morning_small;
    }
    if (hour >= AFTERNOON_HOUR && hour < EVENING_HOUR) {
      return medium ? ResourceIds.drawable.widget_bg_afternoon_medium : ResourceIds.drawable.widget_bg_afternoon_small;
    }
    return medium ? ResourceIds.drawable.widget_bg_evening_medium : ResourceIds.drawable.widget_bg_evening_small;
  }

  private static JSONObject readData(Context context) {
    String json = context.getSharedPreferences("widget_punch_card_prefs", Context.MODE_PRIVATE)
        .getString("widget_punch_card_data", null);
    if (json == null) return null;
    try {
      return new JSONObject(json);
    } catch (JSONException e) {
      return null;
    }
  }
}
