// Stand-in for a measurement flag-group holder: its supplier gives its group (see FlagGroupSupplier).
package com.google.android.gms.internal.measurement;

public final class TestFlagGroupHolder {
  public static final FlagGroupSupplier supplier = new FlagGroupSupplier(TestFlagGroup.registry);
}
