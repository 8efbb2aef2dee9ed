// Stand-in for AndroidX's fragment manager: pending permission launches (F) and the active fragments by who (c).
package androidx.fragment.app;

import java.util.ArrayDeque;
import java.util.HashMap;

public class V_2 {
  public final ArrayDeque<P_2> F = new ArrayDeque<>();
  public final Store c = new Store();

  public static class Store {
    public final HashMap<String, z_2> active = new HashMap<>();

    public z_2 c(String who) {
      return active.get(who);
    }
  }
}
