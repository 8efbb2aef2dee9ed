// Stand-in for the notification library's block-state event.
package app.notifee.core.event;

import android.os.Bundle;

import callbacks.EventCallback;

public class BlockStateEvent {
  public boolean handled;
  public int type;
  public EventCallback callback;
  public boolean blocked;
  public Bundle data;
}
