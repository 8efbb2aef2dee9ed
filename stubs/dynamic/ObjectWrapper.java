// Stand-in for Play services' object wrapper: a local binder that carries an object in-process.
package dynamic;

import android.os.Binder;
import android.os.IBinder;

public class ObjectWrapper extends Binder implements IObjectWrapper {
  private static final String DESCRIPTOR = "dynamic.IObjectWrapper";
  private final Object wrapped;

  public ObjectWrapper(Object wrapped) {
    this.wrapped = wrapped;
    attachInterface(this, DESCRIPTOR);
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  /**
   * Remote binders give null here; Play services gives them a proxy.
   */
  public static IObjectWrapper asInterface(IBinder binder) {
    return binder == null ? null : (IObjectWrapper) binder.queryLocalInterface(DESCRIPTOR);
  }

  public static Object unwrap(IObjectWrapper wrapper) {
    return wrapper == null ? null : ((ObjectWrapper) wrapper).wrapped;
  }
}
