/*
 * Drives the punch-card widget through its JS bridge module, its provider and its alarm scheduler,
 * and reads what Robolectric's widget host renders. Each test starts with one small widget created
 * by addWidget. updatePunchCardData stores the given keys as JSON in the widget's preferences and
 * redraws, and the provider picks the texts and a background drawable from that data and the hour.
 * The scheduler sets alarms at the hours where the background changes, and the receiver for those
 * alarms redraws and schedules again.
 */
package com.zenlabex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PunchCardWidgetTest {

  private final Context app = RuntimeEnvironment.getApplication();
  /**
   * The same preferences file and key that the module writes, so tests can read or seed the stored
   * JSON directly.
   */
  private final SharedPreferences prefs = app.getSharedPreferences("widget_punch_card_prefs", Context.MODE_PRIVATE);
  /**
   * Built over the application, so its updates reach the widgets created in addWidget.
   */
  private final WidgetDataBridgeModule module = new WidgetDataBridgeModule(new ReactApplicationContext(app));
  private ShadowAppWidgetManager widgets;
  private int widgetId;

  @Before
  public void addWidget() {
    widgets = shadowOf(AppWidgetManager.getInstance(app));
    // A fresh small-layout widget for each test, so shown() always reads the one instance on
    // screen.
    widgetId = widgets.createWidget(PunchCardWidgetProvider.class, ResourceIds.layout.punch_card_widget_small);
  }

  /**
   * Takes alternating key and value strings; an odd count would read past the array at pairs[i +
   * 1].
   */
  private static WritableMap map(String... pairs) {
    WritableMap map = Arguments.createMap();
    for (int i = 0; i < pairs.length; i += 2) map.putString(pairs[i], pairs[i + 1]);
    return map;
  }

  /**
   * Reads the text the widget host currently shows for the view id, through the helper shared with
   * StartTest.
   */
  private String shown(int id) {
    return StartTest.text(widgets.getViewFor(widgetId), id);
  }

  // W3: the present keys are stored as JSON and every widget redraws; a wrong type keeps old data.
  @Test
  public void updateStoresPresentKeysAndRedraws() throws Exception {
    module.updatePunchCardData(map("date", "2026-12-16", "timeStart", "09:00"));
    JSONObject stored = new JSONObject(prefs.getString("widget_punch_card_data", null));
    // Only the two keys passed are stored, so the JSON has two entries; the missing end time shows
    // the placeholder.
    assertEquals(2, stored.length());
    assertEquals("09:00", shown(ResourceIds.id.widget_time_start));
    assertEquals("--:--", shown(ResourceIds.id.widget_time_end));

    // isWorkDay is given as a string, so the whole update is refused and even the valid timeStart
    // of 10:00 is neither stored nor shown.
    WritableMap wrong = map("timeStart", "10:00");
    wrong.putString("isWorkDay", "yes");
    module.updatePunchCardData(wrong);
    assertEquals(stored.toString(), prefs.getString("widget_punch_card_data", null));
    assertEquals("09:00", shown(ResourceIds.id.widget_time_start));
  }

  // W4: clearing removes the data and the widget falls back to its empty state.
  @Test
  public void clearRemovesDataAndShowsEmptyState() {
    module.updatePunchCardData(map("titleToday", "Today", "timeEnd", "18:00"));
    assertEquals("Today", shown(ResourceIds.id.widget_title));
    module.clearPunchCardData();
    assertNull(prefs.getString("widget_punch_card_data", null));
    // With no data the title falls back to the app's name.
    assertEquals(app.getString(ResourceIds.string.app_name), shown(ResourceIds.id.widget_title));
    assertEquals("--:--", shown(ResourceIds.id.widget_time_end));
  }

  // W5: the widget shows the stored labels and titles on the background of the hour.
  @Test
  public void widgetShowsStoredDataOnTimeOfDayBackground() {
    module.updatePunchCardData(map("titlePunchIn", "In", "titlePunchOut", "Out", "titlePunchAction", "Punch in"));
    assertEquals("In", shown(ResourceIds.id.widget_label_punch_in));
    assertEquals("Out", shown(ResourceIds.id.widget_label_punch_out));
    assertEquals("Punch in", shown(ResourceIds.id.widget_punch_btn));
    View background = widgets.getViewFor(widgetId).findViewById(ResourceIds.id.widget_background);
    // The expected drawable comes from the same function at the current hour, so the test holds at
    // any time of day.
    int expected = PunchCardWidgetProvider.background(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), false);
    assertEquals(expected, shadowOf(((ImageView) background).getDrawable()).getCreatedFromResId());
  }

  // W5: hours 5, 12 and 18 switch morning, afternoon and evening backgrounds.
  @Test
  public void backgroundThresholds() {
    // Each threshold hour is paired with the hour before it: 4 is still evening, 5 and 11 are
    // morning, 12 and 17 afternoon, 18 and 23 evening.
    int[] hours = {4, 5, 11, 12, 17, 18, 23};
    int[] small = {ResourceIds.drawable.widget_bg_evening_small, ResourceIds.drawable.widget_bg_morning_small,
        ResourceIds.drawable.widget_bg_morning_small, ResourceIds.drawable.widget_bg_afternoon_small,
        ResourceIds.drawable.widget_bg_afternoon_small, ResourceIds.drawable.widget_bg_evening_small,
        ResourceIds.drawable.widget_bg_evening_small};
    for (int i = 0; i < hours.length; i++) {
      assertEquals("hour " + hours[i], small[i], PunchCardWidgetProvider.background(hours[i], false));
    }
    // Passing true picks the medium set, so hour 12 gives the medium afternoon drawable.
    assertEquals(ResourceIds.drawable.widget_bg_afternoon_medium, PunchCardWidgetProvider.background(12, true));
  }

  // W6: three one-shot alarms at 5, 12 and 18 with codes 9100-9102, each within the next day.
  @Test
  public void scheduleAllSetsThreeAlarmsInTheNextDay() {
    ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    // Allows exact alarms, so the scheduler takes its exact path.
    ShadowAlarmManager.setCanScheduleExactAlarms(true);
    long now = System.currentTimeMillis();
    WidgetAlarmScheduler.scheduleAll(app);
    List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
    assertEquals(3, scheduled.size());
    int[] hours = {5, 12, 18};
    for (ShadowAlarmManager.ScheduledAlarm alarm : scheduled) {
      // Request codes 9100, 9101 and 9102 map to indexes 0, 1 and 2, and so to hours 5, 12 and 18.
      int index = shadowOf(alarm.operation).getRequestCode() - 9100;
      Calendar at = Calendar.getInstance();
      at.setTimeInMillis(alarm.triggerAtTime);
      assertEquals(hours[index], at.get(Calendar.HOUR_OF_DAY));
      assertEquals(0, at.get(Calendar.MINUTE));
      // A passed hour moves to the next day, so no alarm is in the past or more than a day ahead.
      assertTrue(alarm.triggerAtTime > now && alarm.triggerAtTime <= now + 24 * 3600 * 1000L);
      // A window of 0 marks an exact alarm; the -1 in the next test marks an inexact one.
      assertEquals(0, alarm.getWindowLengthMs());
      assertEquals(WidgetAlarmScheduler.ACTION, shadowOf(alarm.operation).getSavedIntent().getAction());
    }
  }

  // W6: without the exact-alarm permission the alarms are inexact.
  @Test
  public void inexactAlarmsWithoutPermission() {
    ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    ShadowAlarmManager.setCanScheduleExactAlarms(false);
    WidgetAlarmScheduler.scheduleAll(app);
    for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
      assertEquals(-1, alarm.getWindowLengthMs());
    }
  }

  // W6: the receiver, on the threshold action, redraws the widgets and schedules the next alarms.
  @Test
  public void receiverRedrawsAndReschedules() {
    AlarmManager manager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    ShadowAlarmManager alarms = shadowOf(manager);
    // Cancels alarms left by earlier scheduling, so the count below is only what the receiver
    // sets.
    alarms.getScheduledAlarms().forEach(alarm -> manager.cancel(alarm.operation));
    // commit writes at once, so the data is in place before the broadcast is handled.
    prefs.edit().putString("widget_punch_card_data", "{\"timeStart\":\"07:30\"}").commit();
    // setPackage limits the broadcast to this app's receivers.
    app.sendBroadcast(new Intent(WidgetAlarmScheduler.ACTION).setPackage(app.getPackageName()));
    // The receiver runs on the main looper, so the looper is idled before the widget is read.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("07:30", shown(ResourceIds.id.widget_time_start));
    assertEquals(3, alarms.getScheduledAlarms().size());
  }
}
