// Stand-in for a measurement flag-group holder: its supplier gives its group (see FlagGroupSupplier); loadGroup() loads the group.
package com.google.android.gms.internal.measurement;

public final class AttributionServiceFlagGroupHolder {
  public static final FlagGroupSupplier supplier = new FlagGroupSupplier(AttributionServiceFlagGroup.registry);

  public static Object loadGroup() {
    return supplier.get();
  }
}
