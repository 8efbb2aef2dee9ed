// Stand-in for a network info library's watcher: the network's capabilities and the connection type they give.
package network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public class NetworkWatcher {
  public final ConnectivityManager connectivityManager;
  public final Network network;
  public NetworkCapabilities capabilities;
  public String connectionType = "unknown";

  public NetworkWatcher(ConnectivityManager connectivityManager, Network network) {
    this.connectivityManager = connectivityManager;
    this.network = network;
  }

  public void notifyChange() {
    // Unlike the library, which also names bluetooth, ethernet and vpn, this stub says "other".
    if (capabilities == null) connectionType = "none";
    else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) connectionType = "wifi";
    else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) connectionType = "cellular";
    else connectionType = "other";
  }
}
