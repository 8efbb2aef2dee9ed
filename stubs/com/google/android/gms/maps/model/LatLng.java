// Stand-in for the maps library's latitude/longitude pair.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Keeps both coordinates as given; the maps library clamps latitude and wraps longitude.
 */
public final class LatLng implements Parcelable {
  public final double latitude, longitude;

  public LatLng(double latitude, double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
  }

  public static final Creator<LatLng> CREATOR = new Creator<LatLng>() {
    @Override
    public LatLng createFromParcel(Parcel p) {
      return new LatLng(p.readDouble(), p.readDouble());
    }

    @Override
    public LatLng[] newArray(int size) {
      return new LatLng[size];
    }
  };

  @Override
  public void writeToParcel(Parcel p, int flags) {
    p.writeDouble(latitude);
    p.writeDouble(longitude);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
