/*
 * Flattens notification channels and channel groups into Bundles holding their id and name, plus
 * importance and group id for channels. A null input gives null. The class also holds a shared
 * cached thread pool that grows threads on demand.
 */
package notifications;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.os.Bundle;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Converts notification channels and channel groups to bundles; its executor runs trigger tasks. */
public final class ChannelManager {
  public static final ExecutorService executor = Executors.newCachedThreadPool();

  public static Bundle convertChannel(NotificationChannel channel) {
    if (channel == null) return null;
    Bundle bundle = new Bundle();
    bundle.putString("id", channel.getId());
    // String.valueOf turns a null name into the text "null" rather than a null entry.
    bundle.putString("name", String.valueOf(channel.getName()));
    bundle.putInt("importance", channel.getImportance());
    bundle.putString("groupId", channel.getGroup());
    return bundle;
  }

  public static Bundle convertChannelGroup(NotificationChannelGroup group) {
    if (group == null) return null;
    Bundle bundle = new Bundle();
    bundle.putString("id", group.getId());
    bundle.putString("name", String.valueOf(group.getName()));
    return bundle;
  }
}
