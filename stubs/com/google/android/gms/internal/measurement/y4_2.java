// Stand-in for a measurement event message: its timestamp (A) and size in bytes (m).
package com.google.android.gms.internal.measurement;

public class y4_2 {
  private final long timestampMillis;
  private final long size;

  public y4_2(long timestampMillis, long size) {
    this.timestampMillis = timestampMillis;
    this.size = size;
  }

  public long A() {
    return timestampMillis;
  }

  public long m() {
    return size;
  }
}
