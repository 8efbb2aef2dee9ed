// Stand-in for the notification library's context holder: the application context it was given.
package appcontext;

import android.content.Context;

public final class ContextHolder {
  public static Context applicationContext;
}
