// Stand-in for a measurement flag-group holder: instance.supplier.flagGroup is its group.
package com.google.android.gms.internal.measurement;

public final class RemoteBooleanFlagGroupHolder {
  public static final RemoteBooleanFlagGroupHolder instance = new RemoteBooleanFlagGroupHolder();
  public final FlagGroupSupplier supplier = new FlagGroupSupplier(new RemoteBooleanFlagGroup());
}
