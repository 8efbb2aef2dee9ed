// Stand-in for the location library's listener of a provider's locations and errors (its module hands it in).
package geolocation;

import android.location.Location;

public interface LocationChangeListener {
  void onLocationChange(LocationProvider provider, Location location);

  void onLocationError(LocationProvider provider, LocationError error, String message);
}
