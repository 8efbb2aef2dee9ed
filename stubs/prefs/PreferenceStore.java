// Stand-in for the notification library's preferences: its SharedPreferences file in the application context.
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import appcontext.ContextHolder;

public final class PreferenceStore {
  public static final PreferenceStore shared = new PreferenceStore();

  public SharedPreferences preferences() {
    return ContextHolder.applicationContext.getSharedPreferences("notification_prefs", Context.MODE_PRIVATE);
  }
}
