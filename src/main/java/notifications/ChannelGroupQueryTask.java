package notifications;

import androidx.core.app.NotificationManagerApi26;
import androidx.core.app.NotificationManagerApi28;
import androidx.core.app.NotificationManagerCompat;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import appcontext.ContextHolder;

import java.util.Collections;
import java.util.concurrent.Callable;

/**
 * Looks up a notification channel or channel group by id; {@code op} picks the query. Any op not
 * listed below looks up the channel group.
 */
public final class ChannelGroupQueryTask implements Callable<Object> {
  // The converted channel; the channel is null below API 26.
  static final int CHANNEL = 0;
  // Whether the channel's importance is none; false below API 26 or when there is no channel.
  static final int BLOCKED = 2;
  // Whether the channel exists; false below API 26.
  static final int CAN_BE_BLOCKED = 1;

  public final int op;
  public final String channelId;

  public ChannelGroupQueryTask(String channelId, int op) {
    this.op = op;
    this.channelId = channelId;
  }

  @Override
  public Object call() {
    // The application context must be set before this task runs.
    Context context = ContextHolder.applicationContext;
    switch (op) {
      case BLOCKED:
        {
          // NotificationChannel is missing below API 26, so the level is checked before it is
          // used.
          if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false;

          NotificationChannel channel = NotificationManagerApi26.getNotificationChannel(new NotificationManagerCompat(context).notificationManager, channelId);
          // No such channel: not blocked.
          return channel == null ? false : channel.getImportance() == NotificationManager.IMPORTANCE_NONE;
        }
      case CAN_BE_BLOCKED:
        {
          if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false;

          NotificationChannel channel = NotificationManagerApi26.getNotificationChannel(new NotificationManagerCompat(context).notificationManager, channelId);
          return channel != null;
        }
      case CHANNEL:
        {
          NotificationManagerCompat notificationManager = new NotificationManagerCompat(context);
          // Below API 26 a null channel still goes to convertChannel.
          NotificationChannel channel =
              Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                  ? NotificationManagerApi26.getNotificationChannel(notificationManager.notificationManager, channelId)
                  : null;
          return ChannelManager.convertChannel(channel);
        }
      // Any other op falls through to the group lookup below.
      default:
    }

    // Any other op: the channel group.
    NotificationManagerCompat notificationManager = new NotificationManagerCompat(context);
    String id = channelId;
    NotificationChannelGroup channelGroup = null;
    // From API 28 the group is fetched directly by its id.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      channelGroup = NotificationManagerApi28.getNotificationChannelGroup(notificationManager.notificationManager, id);
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // Before API 28 the group is searched among all groups by its id.
      for (NotificationChannelGroup group :
          Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
              ? NotificationManagerApi26.getNotificationChannelGroups(notificationManager.notificationManager)
              : Collections.<NotificationChannelGroup>emptyList()) {
        if (NotificationManagerApi26.getId(group).equals(id)) {
          channelGroup = group;
          break;
        }
      }
    }
    // When no group matches, or the API level is below 26, null is passed to convertChannelGroup.
    return ChannelManager.convertChannelGroup(channelGroup);
  }
}
