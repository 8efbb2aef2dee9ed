// Stand-in for AndroidX's special-effects controller: one per container, runs its pending operations.
package androidx.fragment.app;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class q_2 {
  private static final WeakHashMap<ViewGroup, q_2> CONTROLLERS = new WeakHashMap<>();
  public final List<Runnable> pending = new ArrayList<>();

  public static q_2 i(ViewGroup container, Object factory) {
    return CONTROLLERS.computeIfAbsent(container, c -> new q_2());
  }

  public void h() {
    List<Runnable> operations = new ArrayList<>(pending);
    pending.clear();
    for (Runnable operation : operations) {
      operation.run();
    }
  }
}
