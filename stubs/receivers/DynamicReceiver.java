// Stand-in for the notification library's runtime-registered receiver: hands each broadcast to its listener.
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.function.Consumer;

public class DynamicReceiver extends BroadcastReceiver {
  private final Consumer<Intent> listener;

  public DynamicReceiver(Consumer<Intent> listener) {
    this.listener = listener;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    listener.accept(intent);
  }
}
