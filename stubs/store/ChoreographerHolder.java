// Stand-in for a holder of the thread's Choreographer.
package store;

import android.view.Choreographer;

public class ChoreographerHolder {
  public final Object choreographer = Choreographer.getInstance();
}
