// Stand-in for AndroidX's lifecycle registry: keeps the events it handled.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class LifecycleRegistry {
  public final List<LifecycleEvent> events = new ArrayList<>();

  public void handleLifecycleEvent(LifecycleEvent event) {
    events.add(event);
  }
}
