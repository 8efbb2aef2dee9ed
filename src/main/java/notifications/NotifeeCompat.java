package notifications;

import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import receivers.DynamicReceiver;

/** Static wrappers around framework calls that need API level 26 or higher. */
public abstract class NotifeeCompat {

  /** Creates a {@link NotificationChannel} (API 26). */
  public static NotificationChannel createChannel(int importance, String id, String name) {
    // Importance comes first here, unlike in the framework constructor.
    return new NotificationChannel(id, name, importance);
  }

  /** Registers a receiver with the given flags (API 26). */
  public static void registerReceiverWithFlags(
      Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
    // The flagged overload is missing below API 26, so callers must check the level first.
    context.registerReceiver(receiver, filter, flags);
  }

  /** Starts a foreground service (API 26). */
  public static void startForeground(Context context, Intent intent) {
    // The started service must call startForeground soon after, or the system stops the app.
    context.startForegroundService(intent);
  }

  public static void registerPrivateReceiver(
      Context context, DynamicReceiver receiver, IntentFilter filter) {
    context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
  }

  /** Does nothing. */
  public static void warmUp() {}

  /** Does nothing. */
  public static void prepare() {}
}
