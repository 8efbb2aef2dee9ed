// Stand-in for the compat API 26 notification calls.
package androidx.core.app;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;

import java.util.List;

public final class NotificationManagerApi26 {
  public static NotificationChannel getNotificationChannel(NotificationManager manager, String id) {
    return manager.getNotificationChannel(id);
  }

  public static List<NotificationChannelGroup> getNotificationChannelGroups(NotificationManager manager) {
    return manager.getNotificationChannelGroups();
  }

  public static String getId(NotificationChannelGroup group) {
    return group.getId();
  }
}
