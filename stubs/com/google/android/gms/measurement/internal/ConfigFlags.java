// Stand-in for the measurement service's config flags.
package com.google.android.gms.measurement.internal;

public final class ConfigFlags {
  public static final ConfigFlag attributionTriggerReceiver = new ConfigFlag("measurement.rb.attribution.trigger_receiver", false);
  public static final ConfigFlag sgtmBatchFirstEventUnlimited = new ConfigFlag("measurement.sgtm.batch.first_event_unlimited", false);
  public static final ConfigFlag sgtmBatchMaxSizeBytes = new ConfigFlag("measurement.sgtm.batch.max_size_bytes", 65536);
  public static final ConfigFlag sgtmBatchMaxEvents = new ConfigFlag("measurement.sgtm.batch.max_events", 100);
}
