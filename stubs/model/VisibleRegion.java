// Stand-in for the maps library's visible region: the four corners of the screen on the map.
package model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public final class VisibleRegion implements Parcelable {
  public final LatLng nearLeft, nearRight, farLeft, farRight;

  public VisibleRegion(LatLng nearLeft, LatLng nearRight, LatLng farLeft, LatLng farRight) {
    this.nearLeft = nearLeft;
    this.nearRight = nearRight;
    this.farLeft = farLeft;
    this.farRight = farRight;
  }

  public static final Creator<VisibleRegion> CREATOR = new Creator<VisibleRegion>() {
    @Override
    public VisibleRegion createFromParcel(Parcel p) {
      return new VisibleRegion(LatLng.CREATOR.createFromParcel(p), LatLng.CREATOR.createFromParcel(p), LatLng.CREATOR.createFromParcel(p), LatLng.CREATOR.createFromParcel(p));
    }

    @Override
    public VisibleRegion[] newArray(int size) {
      return new VisibleRegion[size];
    }
  };

  /**
   * Writes bare corners in order; the maps library also parcels a bounds field, in SafeParcelable
   * form with field ids.
   */
  @Override
  public void writeToParcel(Parcel p, int flags) {
    nearLeft.writeToParcel(p, flags);
    nearRight.writeToParcel(p, flags);
    farLeft.writeToParcel(p, flags);
    farRight.writeToParcel(p, flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
