// Stand-in for a measurement flag-group holder: instance.supplier.flagGroup is its group.
package com.google.android.gms.internal.measurement;

public final class ProviderBooleanFlagGroupHolder {
  public static final ProviderBooleanFlagGroupHolder instance = new ProviderBooleanFlagGroupHolder();
  public final FlagGroupSupplier supplier = new FlagGroupSupplier(new ProviderBooleanFlagGroup());
}
