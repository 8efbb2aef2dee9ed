// Stand-in for the map's projection binder (a Play services binder): Web Mercator around a camera; codes 1 fromScreenLocation, 2 toScreenLocation, 3 getVisibleRegion.
package delegates;

import android.graphics.Point;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import dynamic.ObjectWrapper;
import model.VisibleRegion;
import parcels.ParcelHelper;

/**
 * Projects on a flat Web Mercator plane of 256·2^zoom units centred on the camera target, with no
 * bearing or tilt, so the visible region is always an axis-aligned rectangle, unlike a rotated or
 * tilted Google Maps camera.
 */
public class ProjectionBinder extends Binder {
  private final double worldSize, centerX, centerY;
  private final int width, height;

  public ProjectionBinder(LatLng center, double zoom, int width, int height) {
    worldSize = 256 * Math.pow(2, zoom);
    centerX = worldX(center);
    centerY = worldY(center);
    this.width = width;
    this.height = height;
  }

  private double worldX(LatLng l) {
    return (l.longitude + 180) / 360 * worldSize;
  }

  private double worldY(LatLng l) {
    double sin = Math.sin(Math.toRadians(l.latitude));
    return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize;
  }

  private LatLng fromScreen(int x, int y) {
    double wx = x - width / 2.0 + centerX, wy = y - height / 2.0 + centerY;
    double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy / worldSize))));
    return new LatLng(lat, wx / worldSize * 360 - 180);
  }

  @Override
  protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    if (code < 1 || code > 3) return super.onTransact(code, data, reply, flags);
    data.enforceInterface(ProjectionDelegate.DESCRIPTOR);
    if (code == 1) {
      Point p = (Point) ObjectWrapper.unwrap(ObjectWrapper.asInterface(data.readStrongBinder()));
      reply.writeNoException();
      ParcelHelper.writeParcelable(reply, fromScreen(p.x, p.y));
    } else if (code == 2) {
      LatLng l = (LatLng) ParcelHelper.readParcelable(data, LatLng.CREATOR);
      Point p = new Point((int) Math.round(worldX(l) - centerX + width / 2.0), (int) Math.round(worldY(l) - centerY + height / 2.0));
      reply.writeNoException();
      reply.writeStrongBinder(new ObjectWrapper(p).asBinder());
    } else {
      reply.writeNoException();
      ParcelHelper.writeParcelable(reply, new VisibleRegion(fromScreen(0, height), fromScreen(width, height), fromScreen(0, 0), fromScreen(width, 0)));
    }
    return true;
  }
}
