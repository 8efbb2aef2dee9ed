/*
 * Keeps a result completer, a type and a blocked flag from construction. sendEvent copies them
 * into a BlockStateEvent, adds an EventCallback around the completer and the given bundle, and
 * posts the event through EventPoster.post.
 */
package notifications;

import android.os.Bundle;

import app.notifee.core.BlockStateBroadcastReceiver;
import app.notifee.core.event.BlockStateEvent;

import callbacks.EventCallback;
import completion.ResultCompleter;
import core.EventPoster;

public final class BlockStateDispatcher {
  public final ResultCompleter handler;
  public final int type;
  public final boolean blocked;

  public BlockStateDispatcher(
      ResultCompleter notificationHandler, int type, boolean blocked) {
    this.handler = notificationHandler;
    this.type = type;
    this.blocked = blocked;
  }

  /**
   * Each call builds a new event and callback, so one dispatcher can post several events, all
   * sharing the same completer; handled always starts false.
   */
  public void sendEvent(Bundle bundle) {
    // Reading the field makes sure the receiver class is initialised first.
    int i = BlockStateBroadcastReceiver.requestCode;
    EventCallback callback = new EventCallback(16, this.handler);
    BlockStateEvent event = new BlockStateEvent();
    event.handled = false;
    event.type = this.type;
    event.callback = callback;
    event.blocked = this.blocked;
    event.data = bundle;
    EventPoster.post(event);
  }
}
