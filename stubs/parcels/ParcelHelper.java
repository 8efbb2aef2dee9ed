// Stand-in for Play services' parcel helpers: a nullable parcelable is a presence int then its fields.
package parcels;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
  public static void writeStrongBinder(Parcel parcel, IInterface value) {
    parcel.writeStrongBinder(value == null ? null : value.asBinder());
  }

  public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
    return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
  }

  public static void writeParcelable(Parcel parcel, Parcelable value) {
    if (value == null) {
      parcel.writeInt(0);
      return;
    }
    parcel.writeInt(1);
    value.writeToParcel(parcel, 0);
  }
}
