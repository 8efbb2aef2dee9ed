// Stand-in for the compat API 26 notification calls.
package C;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;

import java.util.List;

public final class B_2 {
  public static NotificationChannel g(NotificationManager manager, String id) {
    return manager.getNotificationChannel(id);
  }

  public static List<NotificationChannelGroup> h(NotificationManager manager) {
    return manager.getNotificationChannelGroups();
  }

  public static String f(NotificationChannelGroup group) {
    return group.getId();
  }
}
