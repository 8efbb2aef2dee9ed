// Stand-in for the notification library's event callback: leads an event's taker to its handler.
package callbacks;

import completion.ResultCompleter;

public class EventCallback {
  public final int kind;
  public final ResultCompleter handler;

  public EventCallback(int kind, ResultCompleter handler) {
    this.kind = kind;
    this.handler = handler;
  }
}
