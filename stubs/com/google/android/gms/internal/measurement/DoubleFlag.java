// Stand-in for the measurement library's double flag: a key whose default is 0.0.
package com.google.android.gms.internal.measurement;

import flags.FlagSource;

public class DoubleFlag extends MeasurementFlag {
  public DoubleFlag(String key, FlagSource source) {
    super(key, 0.0, source);
  }
}
