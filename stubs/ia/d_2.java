// Stand-in for the coroutines' IO dispatcher.
package ia;

import kotlinx.coroutines.Dispatchers;

public final class d_2 extends ba.v_2 {
  public static final d_2 v = new d_2();

  private d_2() {
    super(Dispatchers.getIO());
  }
}
