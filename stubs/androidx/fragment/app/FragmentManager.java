// Stand-in for AndroidX's fragment manager: pending permission launches and the active fragments by who.
package androidx.fragment.app;

import java.util.ArrayDeque;
import java.util.HashMap;

public class FragmentManager {
  public final ArrayDeque<LaunchedFragmentInfo> launchedFragments = new ArrayDeque<>();
  public final Store fragmentStore = new Store();

  public static class Store {
    public final HashMap<String, Fragment> active = new HashMap<>();

    public Fragment findActiveFragment(String who) {
      return active.get(who);
    }
  }
}
