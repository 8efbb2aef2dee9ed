// Stand-in for the maps library's location source listener (the map hands it in).
package locations;

import android.location.Location;

public interface LocationSink {
  void onLocation(Location location);
}
