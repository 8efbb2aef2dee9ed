// Stand-in for the measurement library's flag-group supplier: holds its group (flagGroup) and gives it on get().
package com.google.android.gms.internal.measurement;

public final class FlagGroupSupplier {
  public static final FlagGroupSupplier configGroupSupplier = new FlagGroupSupplier(ConfigFlagGroup.registry);
  public final Object flagGroup;

  public FlagGroupSupplier(Object group) {
    flagGroup = group;
  }

  public Object get() {
    return flagGroup;
  }
}
