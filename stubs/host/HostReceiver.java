// Stand-in for the host library's EventReceiverBase subclasses: a receiver (filter and start from its caller), a menu wrapper, a member set or its group.
package host;

import android.content.Context;
import android.content.IntentFilter;

import app.bridge2.EventReceiverBase;

import java.util.HashMap;
import java.util.function.Consumer;

public class HostReceiver extends EventReceiverBase {
  private IntentFilter filter;
  private Runnable onStart;
  private Consumer<Object> onRemoved;

  HostReceiver(ContextHost host, IntentFilter filter, Runnable onStart) {
    super(host);
    this.filter = filter;
    this.onStart = onStart;
  }

  public HostReceiver(Context context) {
    super(context);
  }

  public HostReceiver(Consumer<Object> onRemoved) {
    super(null, new HashMap<>());
    this.onRemoved = onRemoved;
  }

  public HostReceiver(EventReceiverBase group) {
    super(group);
  }

  @Override
  public IntentFilter createIntentFilter() {
    return filter;
  }

  @Override
  public int getMode() {
    return 0;
  }

  @Override
  public void start() {
    onStart.run();
  }

  @Override
  public void onRemoved(Object member) {
    onRemoved.accept(member);
  }

  @Override
  public void stop() {
    unregister();
  }
}
