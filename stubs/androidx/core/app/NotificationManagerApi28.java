// Stand-in for the compat API 28 notification calls.
package androidx.core.app;

import android.app.NotificationChannelGroup;
import android.app.NotificationManager;

public final class NotificationManagerApi28 {
  public static NotificationChannelGroup getNotificationChannelGroup(NotificationManager manager, String id) {
    return manager.getNotificationChannelGroup(id);
  }
}
