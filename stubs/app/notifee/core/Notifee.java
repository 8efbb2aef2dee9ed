// Stand-in for Notifee's core entry point: the application context it was initialised with.
package app.notifee.core;

import android.content.Context;

public class Notifee {
  public static Context context;

  public static Context getContext() {
    return context;
  }
}
