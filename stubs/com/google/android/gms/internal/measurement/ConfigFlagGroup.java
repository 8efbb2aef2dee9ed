// Stand-in for a measurement flag group: its flag registry.
package com.google.android.gms.internal.measurement;

public final class ConfigFlagGroup {
  public static final FlagRegistry registry = new FlagRegistry();
}
