// Stand-in for a measurement flag-group holder: instance.supplier.flagGroup is its group.
package com.google.android.gms.internal.measurement;

public final class ConfigIntFlagGroupHolder {
  public static final ConfigIntFlagGroupHolder instance = new ConfigIntFlagGroupHolder();
  public final FlagGroupSupplier supplier = new FlagGroupSupplier(new ConfigIntFlagGroup());
}
