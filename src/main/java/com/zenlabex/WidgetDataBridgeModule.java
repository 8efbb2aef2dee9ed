/*
 * Lets JavaScript store the widget's punch-card values as one JSON string in an app-private
 * SharedPreferences file and then calls PunchCardWidgetProvider.updateAllWidgets.
 * updatePunchCardData writes that string and clearPunchCardData removes it. Both use the file
 * widget_punch_card_prefs and the key widget_punch_card_data, so any reader must use the same two
 * names.
 */
package com.zenlabex;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;

import org.json.JSONObject;

public class WidgetDataBridgeModule extends ReactContextBaseJavaModule {

  public WidgetDataBridgeModule(ReactApplicationContext context) {
    super(context);
  }

  @Override
  public String getName() {
    // JavaScript reaches this module through NativeModules under this exact string, so renaming it
    // breaks those callers.
    return "WidgetDataBridgeModule";
  }

  @ReactMethod
  public void updatePunchCardData(ReadableMap data) {
    Context context = getReactApplicationContext();
    SharedPreferences prefs = context.getSharedPreferences("widget_punch_card_prefs", Context.MODE_PRIVATE);
    // A new JSONObject replaces the whole stored value on each call. Keys missing from data are
    // dropped, not kept: sending only date leaves timeStart and the titles unset.
    try {
      JSONObject obj = new JSONObject();
      if (data.hasKey("date")) obj.put("date", data.getString("date"));
      if (data.hasKey("timeStart")) obj.put("timeStart", data.getString("timeStart"));
      if (data.hasKey("timeEnd")) obj.put("timeEnd", data.getString("timeEnd"));
      if (data.hasKey("isWorkDay")) obj.put("isWorkDay", data.getBoolean("isWorkDay"));
      if (data.hasKey("titleToday")) obj.put("titleToday", data.getString("titleToday"));
      if (data.hasKey("titlePunchIn")) obj.put("titlePunchIn", data.getString("titlePunchIn"));
      if (data.hasKey("titlePunchOut")) obj.put("titlePunchOut", data.getString("titlePunchOut"));
      if (data.hasKey("titlePunchAction")) obj.put("titlePunchAction", data.getString("titlePunchAction"));
      if (data.hasKey("titleWeekday")) obj.put("titleWeekday", data.getString("titleWeekday"));
      // apply() writes to disk in the background but updates the in-memory preferences at once, so
      // readers in the same process see the new JSON right away.
      prefs.edit().putString("widget_punch_card_data", obj.toString()).apply();
    } catch (Exception ignored) {}
    PunchCardWidgetProvider.updateAllWidgets(context);
  }

  @ReactMethod
  public void clearPunchCardData() {
    Context context = getReactApplicationContext();
    SharedPreferences prefs = context.getSharedPreferences("widget_punch_card_prefs", Context.MODE_PRIVATE);
    prefs.edit().remove("widget_punch_card_data").apply();
    PunchCardWidgetProvider.updateAllWidgets(context);
  }
}
