// Stand-in for a measurement flag group.
package com.google.android.gms.internal.measurement;

public final class ConfigIntFlagGroup {}
