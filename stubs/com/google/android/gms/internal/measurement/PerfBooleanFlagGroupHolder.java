// Stand-in for a measurement flag-group holder: instance.supplier.flagGroup is its group.
package com.google.android.gms.internal.measurement;

public final class PerfBooleanFlagGroupHolder {
  public static final PerfBooleanFlagGroupHolder instance = new PerfBooleanFlagGroupHolder();
  public final FlagGroupSupplier supplier = new FlagGroupSupplier(new PerfBooleanFlagGroup());
}
