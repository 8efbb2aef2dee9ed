// Stand-in for the compat API 28 notification calls.
package C;

import android.app.NotificationChannelGroup;
import android.app.NotificationManager;

public final class C_2 {
  public static NotificationChannelGroup b(NotificationManager manager, String id) {
    return manager.getNotificationChannelGroup(id);
  }
}
