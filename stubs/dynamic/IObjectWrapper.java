// Stand-in for Play services' wrapped-object binder interface.
package dynamic;

import android.os.IInterface;

public interface IObjectWrapper extends IInterface {}
