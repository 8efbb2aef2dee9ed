// Stand-in for the location library's helpers: asks the platform's LocationManager.
package locationutils;

import android.content.Context;
import android.location.LocationManager;

public final class LocationUtils {
  public static boolean isLocationEnabled(Context context) {
    LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    return manager != null && manager.isLocationEnabled();
  }
}
