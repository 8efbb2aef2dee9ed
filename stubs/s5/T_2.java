// Stand-in for the measurement service's logger: warning (C) and verbose (H) channels to Logcat.
package s5;

import android.util.Log;

public class T_2 {
  public final Channel C = new Channel(Log.WARN);
  public final Channel H = new Channel(Log.VERBOSE);

  public static final class Channel {
    private final int priority;

    Channel(int priority) {
      this.priority = priority;
    }

    public void b(String message) {
      Log.println(priority, "FA", message);
    }
  }
}
