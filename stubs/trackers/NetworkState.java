// Stand-in for WorkManager's network state: what the network tracker reports.
package trackers;

public final class NetworkState {
  public final boolean connected, validated, metered, notRoaming;

  public NetworkState(boolean connected, boolean validated, boolean metered, boolean notRoaming) {
    this.connected = connected;
    this.validated = validated;
    this.metered = metered;
    this.notRoaming = notRoaming;
  }
}
