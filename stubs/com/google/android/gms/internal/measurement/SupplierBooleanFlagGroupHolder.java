// Stand-in for a measurement flag-group holder: instance.supplier.flagGroup is its group.
package com.google.android.gms.internal.measurement;

public final class SupplierBooleanFlagGroupHolder {
  public static final SupplierBooleanFlagGroupHolder instance = new SupplierBooleanFlagGroupHolder();
  public final FlagGroupSupplier supplier = new FlagGroupSupplier(new SupplierBooleanFlagGroup());
}
