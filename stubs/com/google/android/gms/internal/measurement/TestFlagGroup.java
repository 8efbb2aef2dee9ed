// Stand-in for a measurement flag group: its flag registry.
package com.google.android.gms.internal.measurement;

public final class TestFlagGroup {
  public static final FlagRegistry registry = new FlagRegistry();
}
