// Stand-in for Play services' location result: the locations of one delivery, oldest first.
package com.google.android.gms.location;

import java.util.List;

public final class LocationResult {
  public final List locations;

  public LocationResult(List locations) {
    this.locations = locations;
  }
}
