// Stand-in for the maps library's projection proxy over the map's binder.
package delegates;

import android.os.IBinder;
import com.google.android.gms.internal.auth.BaseProxy;

public class ProjectionDelegate extends BaseProxy {
  public static final String DESCRIPTOR = "maps.IProjectionDelegate";

  public ProjectionDelegate(IBinder remote) {
    super(remote, DESCRIPTOR);
  }
}
