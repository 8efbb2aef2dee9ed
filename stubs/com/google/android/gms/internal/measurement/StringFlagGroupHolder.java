// Stand-in for a measurement flag-group holder: instance.supplier.flagGroup is its group.
package com.google.android.gms.internal.measurement;

public final class StringFlagGroupHolder {
  public static final StringFlagGroupHolder instance = new StringFlagGroupHolder();
  public final FlagGroupSupplier supplier = new FlagGroupSupplier(new StringFlagGroup());
}
