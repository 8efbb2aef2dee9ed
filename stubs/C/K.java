// Stand-in for the compat notification manager: wraps the system NotificationManager.
package C;

import android.app.NotificationManager;
import android.content.Context;

public class K {
  public final NotificationManager b;

  public K(Context context) {
    b = context.getSystemService(NotificationManager.class);
  }
}
