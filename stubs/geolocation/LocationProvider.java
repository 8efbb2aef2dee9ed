// Stand-in for the location library's fused provider (location services are a device): its client holds the update requests.
package geolocation;

import android.os.Handler;
import android.os.Looper;

import com.facebook.react.bridge.ReactApplicationContext;
import com.rnmaps.maps.KindedLocationCallback;

import java.util.ArrayList;
import java.util.List;

public class LocationProvider {
  public final ReactApplicationContext context;
  public final LocationChangeListener listener;
  public final LocationOptions options;
  public final boolean singleUpdate;
  public final KindedLocationCallback locationCallback = new KindedLocationCallback(1, this);
  public final Client client = new Client();
  public final Handler timeoutHandler = new Handler(Looper.getMainLooper());
  public final Runnable timeoutRunnable = () -> client.removeLocationUpdates(locationCallback);
  public int requestCode;

  public LocationProvider(ReactApplicationContext context, LocationChangeListener listener, LocationOptions options, boolean singleUpdate) {
    this.context = context;
    this.listener = listener;
    this.options = options;
    this.singleUpdate = singleUpdate;
  }

  /**
   * Asks no location service for fixes, and on timeout only drops the callback without telling the
   * listener, whereas the library's provider reports locations and errors.
   */
  public void requestLocationUpdates() {
    client.requests.add(locationCallback);
    timeoutHandler.postDelayed(timeoutRunnable, options.timeout);
  }

  public static class Client {
    public final List<Object> requests = new ArrayList<>();

    public void removeLocationUpdates(Object callback) {
      requests.remove(callback);
    }
  }
}
