// Stand-in for the coroutines' default scheduler.
package ia;

import kotlinx.coroutines.Dispatchers;

public final class e_2 extends ba.v_2 {
  public e_2() {
    super(Dispatchers.getDefault());
  }
}
