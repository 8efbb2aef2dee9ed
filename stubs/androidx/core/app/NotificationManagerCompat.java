// Stand-in for the compat notification manager: wraps the system NotificationManager.
package androidx.core.app;

import android.app.NotificationManager;
import android.content.Context;

public class NotificationManagerCompat {
  public final NotificationManager notificationManager;

  public NotificationManagerCompat(Context context) {
    notificationManager = context.getSystemService(NotificationManager.class);
  }
}
