// Stand-in for a measurement flag group: its flag registry.
package com.google.android.gms.internal.measurement;

public final class AttributionServiceFlagGroup {
  public static final FlagRegistry registry = new FlagRegistry();
}
