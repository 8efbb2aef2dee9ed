// Stand-in for the measurement library's flag registry: makes each flag from its key and default once, cached by slot.
package com.google.android.gms.internal.measurement;

import flags.FlagSource;

import java.util.concurrent.atomic.AtomicReferenceArray;

public class L2_2 {
  public final Object u = new AtomicReferenceArray<i6_2>(81);
  public final Object v = new U2_2(FlagSource.shared);

  public i6_2 f(long defaultValue, int slot, String key) {
    return flag(slot, key, defaultValue);
  }

  public i6_2 h(int slot, String key, String defaultValue) {
    return flag(slot, key, defaultValue);
  }

  public i6_2 b(String key, int slot, boolean defaultValue) {
    return flag(slot, key, defaultValue);
  }

  @SuppressWarnings("unchecked")
  private i6_2 flag(int slot, String key, Object defaultValue) {
    AtomicReferenceArray<i6_2> cache = (AtomicReferenceArray<i6_2>) u;
    if (cache.get(slot) == null) {
      cache.compareAndSet(slot, null, new i6_2(key, defaultValue, (FlagSource) ((U2_2) v).u));
    }
    return cache.get(slot);
  }
}
