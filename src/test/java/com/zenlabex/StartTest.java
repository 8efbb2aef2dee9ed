/*
 * Starts the app as a device would, with the manifest's Application and launcher activity, and
 * adds one widget. It then sends a full set of punch-card data through the widget bridge module
 * that it gets from the React instance manager. It prints what the activity and the widget show,
 * and the module and view manager counts, before the checks run.
 */
package com.zenlabex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.react.ReactInstanceManager;
import app.react.ReactRootView;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The app's start (README): runs the app in its host and prints what the activity and widget show. */
@RunWith(AppHostRunner.class)
public class StartTest {

  // W1: the manifest's Application builds the host, the launcher activity shows the root view,
  // JS data reaches the home-screen widget, and back goes through the instance manager.
  @Test
  public void start() {
    // AppHostRunner builds the manifest's Application, here MainApplication, together with its
    // content providers.
    MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The first child of the content frame is the view the activity set as its content.
    View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
    // Created before the data update, so the update has this widget to redraw.
    int widgetId = widgets.createWidget(PunchCardWidgetProvider.class,
        ResourceIds.layout.punch_card_widget_small);

    ReactInstanceManager manager = app.getReactNativeHost().getReactInstanceManager();
    WritableMap data = Arguments.createMap();
    data.putString("date", "2026-12-16");
    data.putString("titleWeekday", "Wed");
    data.putString("timeStart", "08:58");
    data.putString("timeEnd", "18:02");
    data.putBoolean("isWorkDay", true);
    data.putString("titleToday", "Today");
    data.putString("titlePunchIn", "In");
    data.putString("titlePunchOut", "Out");
    data.putString("titlePunchAction", "Punch out");
    ((WidgetDataBridgeModule) manager.getNativeModule("WidgetDataBridgeModule")).updatePunchCardData(data);

    View widget = widgets.getViewFor(widgetId);
    System.out.println("Activity " + activity.getClass().getSimpleName() + " shows "
        + root.getClass().getSimpleName() + " (Fabric " + ((ReactRootView) root).fabric + ", "
        + manager.modules.size() + " native modules, " + manager.viewManagers.size() + " view managers)");
    StringBuilder shown = new StringBuilder("Widget shows:");
    for (int id : new int[] {ResourceIds.id.widget_title, ResourceIds.id.widget_date,
        ResourceIds.id.widget_label_punch_in, ResourceIds.id.widget_time_start,
        ResourceIds.id.widget_label_punch_out, ResourceIds.id.widget_time_end,
        ResourceIds.id.widget_punch_btn}) {
      shown.append(" [").append(((TextView) widget.findViewById(id)).getText()).append(']');
    }
    System.out.println(shown);

    // Once setup() has resumed the activity, the host's React context holds it as the current
    // activity.
    assertSame(manager.hostContext.getCurrentActivity(), activity);
    assertFalse(((ReactRootView) root).fabric);
    // The date line joins the date and the weekday with one space.
    assertEquals("2026-12-16 Wed", text(widget, ResourceIds.id.widget_date));
    assertEquals("Punch out", text(widget, ResourceIds.id.widget_punch_btn));
    activity.onBackPressed();
    assertTrue(activity.isFinishing());
  }

  /**
   * Shared with PunchCardWidgetTest; the id has to name a TextView in the widget, or the cast
   * fails.
   */
  static String text(View widget, int id) {
    return ((TextView) widget.findViewById(id)).getText().toString();
  }
}
