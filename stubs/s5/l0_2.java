// Stand-in for the measurement service: its logger (y), worker (z), config (w) and clock (D).
package s5;

import java.time.Clock;

public class l0_2 {
  public final T_2 y;
  public final j0_2 z;
  public final h_2 w;
  public final Clock D = Clock.systemUTC();

  public l0_2(T_2 logger, j0_2 worker, h_2 config) {
    y = logger;
    z = worker;
    w = config;
  }

  public static void l(Object component) {
    if (component == null) throw new IllegalStateException("Component not created");
  }
}
