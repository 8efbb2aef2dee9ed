// Stand-in for the location library's request options.
package geolocation;

public class LocationOptions {
  public boolean showLocationDialog;
  public boolean forceRequestLocation;
  public long timeout = Long.MAX_VALUE;
}
