// Stand-in for the location library's error kinds.
package geolocation;

public enum LocationError {
  INTERNAL_ERROR, SETTINGS_NOT_SATISFIED, POSITION_UNAVAILABLE
}
