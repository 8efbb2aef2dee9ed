// Stand-in for the notification library's event bus: hands each posted event to every subscriber.
package core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public final class EventPoster {
  private static final List<Consumer<Object>> subscribers = new CopyOnWriteArrayList<>();

  public static void subscribe(Consumer<Object> subscriber) {
    subscribers.add(subscriber);
  }

  public static void post(Object event) {
    for (Consumer<Object> s : subscribers) s.accept(event);
  }
}
