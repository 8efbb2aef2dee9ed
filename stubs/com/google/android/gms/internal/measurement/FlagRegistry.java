// Stand-in for the measurement library's flag registry: makes each flag from its key and default once, cached by slot.
package com.google.android.gms.internal.measurement;

import flags.FlagSource;

import java.util.concurrent.atomic.AtomicReferenceArray;

public class FlagRegistry {
  public final Object flagsBySlot = new AtomicReferenceArray<MeasurementFlag>(81);
  public final Object settings = new FlagRegistrySettings(FlagSource.shared);

  public MeasurementFlag longFlag(long defaultValue, int slot, String key) {
    return flag(slot, key, defaultValue);
  }

  public MeasurementFlag stringFlag(int slot, String key, String defaultValue) {
    return flag(slot, key, defaultValue);
  }

  public MeasurementFlag booleanFlag(String key, int slot, boolean defaultValue) {
    return flag(slot, key, defaultValue);
  }

  @SuppressWarnings("unchecked")
  private MeasurementFlag flag(int slot, String key, Object defaultValue) {
    AtomicReferenceArray<MeasurementFlag> cache = (AtomicReferenceArray<MeasurementFlag>) flagsBySlot;
    if (cache.get(slot) == null) {
      cache.compareAndSet(slot, null, new MeasurementFlag(key, defaultValue, (FlagSource) ((FlagRegistrySettings) settings).flagSource));
    }
    return cache.get(slot);
  }
}
