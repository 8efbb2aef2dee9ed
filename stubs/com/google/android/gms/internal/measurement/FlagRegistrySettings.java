// Stand-in for the measurement library's registry settings: the flag source (flagSource) its flags read.
package com.google.android.gms.internal.measurement;

public class FlagRegistrySettings {
  public final Object flagSource;

  public FlagRegistrySettings(Object source) {
    flagSource = source;
  }
}
