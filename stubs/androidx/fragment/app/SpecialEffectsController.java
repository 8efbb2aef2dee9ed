// Stand-in for AndroidX's special-effects controller: one per container, runs its pending operations.
package androidx.fragment.app;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class SpecialEffectsController {
  private static final WeakHashMap<ViewGroup, SpecialEffectsController> CONTROLLERS = new WeakHashMap<>();
  public final List<Runnable> pending = new ArrayList<>();

  /**
   * The factory argument is ignored here, while AndroidX builds a new controller with that
   * factory.
   */
  public static SpecialEffectsController getOrCreateController(ViewGroup container, Object factory) {
    return CONTROLLERS.computeIfAbsent(container, c -> new SpecialEffectsController());
  }

  public void forceCompleteAllOperations() {
    List<Runnable> operations = new ArrayList<>(pending);
    pending.clear();
    for (Runnable operation : operations) {
      operation.run();
    }
  }
}
