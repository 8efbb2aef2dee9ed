package notifications;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import appcontext.ContextHolder;

/** The broadcast that a trigger's alarm sends, one per trigger id. */
public final class TriggerAlarms {
  /** The trigger's pending intent, or null when none was made for its id. */
  public static PendingIntent getPendingIntent(String id) {
    return pendingIntent(id, PendingIntent.FLAG_NO_CREATE);
  }

  public static PendingIntent createPendingIntent(String id) {
    return pendingIntent(id, PendingIntent.FLAG_UPDATE_CURRENT);
  }

  private static PendingIntent pendingIntent(String id, int flags) {
    Context context = ContextHolder.applicationContext;
    Intent intent = new Intent(context.getPackageName() + ".TRIGGER", Uri.fromParts("trigger", id, null));
    intent.setPackage(context.getPackageName());
    return PendingIntent.getBroadcast(context, 0, intent, flags | PendingIntent.FLAG_IMMUTABLE);
  }
}
