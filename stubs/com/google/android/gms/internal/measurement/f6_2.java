// Stand-in for the measurement library's double flag: a key whose default is 0.0.
package com.google.android.gms.internal.measurement;

import flags.FlagSource;

public class f6_2 extends i6_2 {
  public f6_2(String key, FlagSource source) {
    super(key, 0.0, source);
  }
}
