// Stand-in for React Native's ReactApplicationContext: the application context the host gives its modules.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.ArrayList;
import java.util.List;

public class ReactApplicationContext extends ContextWrapper {
  public Activity currentActivity;

  public ReactApplicationContext(Context base) {
    super(base);
  }

  public Activity getCurrentActivity() {
    return currentActivity;
  }

  // The device events sent to JS ({name, data}), in order: no JS engine runs to receive them.
  public final List<Object[]> deviceEvents = new ArrayList<>();

  public void emitDeviceEvent(String eventName, Object data) {
    deviceEvents.add(new Object[] {eventName, data});
  }
}
