// Stand-in for a measurement flag-group supplier (see k1_2).
package com.google.android.gms.internal.measurement;

public final class TestFlagGroupHolder {
  public static final FlagGroupSupplier supplier = new FlagGroupSupplier(TestFlagGroup.registry);
}
