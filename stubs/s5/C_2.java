// Stand-in for the measurement service's config flags.
package s5;

public final class C_2 {
  public static final B_2 P0 = new B_2("measurement.rb.attribution.trigger_receiver", false);
  public static final B_2 Y0 = new B_2("measurement.sgtm.batch.first_event_unlimited", false);
  public static final B_2 j = new B_2("measurement.sgtm.batch.max_size_bytes", 65536);
  public static final B_2 k = new B_2("measurement.sgtm.batch.max_events", 100);
}
