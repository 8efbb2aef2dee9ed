// Stand-in for the host library's context holder: its context, and the receivers it makes for its callers.
package host;

import android.content.Context;
import android.content.IntentFilter;

import app.bridge2.EventReceiverBase;

public class ContextHost {
  public final Context context;

  public ContextHost(Context context) {
    this.context = context;
  }

  public EventReceiverBase receiver(IntentFilter filter, Runnable onStart) {
    return new HostReceiver(this, filter, onStart);
  }
}
