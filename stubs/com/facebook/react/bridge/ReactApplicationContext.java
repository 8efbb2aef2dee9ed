// Stand-in for React Native's ReactApplicationContext: the application context the host gives its modules.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ReactApplicationContext extends ContextWrapper {
  public Activity currentActivity;

  public ReactApplicationContext(Context base) {
    super(base);
  }

  public Activity getCurrentActivity() {
    return currentActivity;
  }
}
