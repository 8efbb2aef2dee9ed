// Stand-in for the notification library's bundle codec: unmarshals a stored bundle.
package core;

import android.os.Bundle;
import android.os.Parcel;

public final class BundleConverter {
  public static Bundle toBundle(byte[] bytes) {
    Parcel parcel = Parcel.obtain();
    try {
      parcel.unmarshall(bytes, 0, bytes.length);
      parcel.setDataPosition(0);
      return parcel.readBundle(BundleConverter.class.getClassLoader());
    } finally {
      parcel.recycle();
    }
  }
}
