// Stand-in for a measurement event message: its timestamp (getTimestampMillis) and size in bytes (getSerializedSize).
package com.google.android.gms.internal.measurement;

public class EventMessage {
  private final long timestampMillis;
  private final long size;

  public EventMessage(long timestampMillis, long size) {
    this.timestampMillis = timestampMillis;
    this.size = size;
  }

  public long getTimestampMillis() {
    return timestampMillis;
  }

  public long getSerializedSize() {
    return size;
  }
}
