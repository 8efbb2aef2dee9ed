// Stand-in for the coroutines' IO scheduler: makes named dispatchers of limited parallelism.
package ia;

import kotlinx.coroutines.Dispatchers;

public final class l_2 {
  public static final l_2 v = new l_2();

  public ba.v_2 B0(int parallelism, String name) {
    return new ba.v_2(Dispatchers.getIO().limitedParallelism(parallelism, name));
  }
}
