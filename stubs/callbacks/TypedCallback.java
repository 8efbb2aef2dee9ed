// Stand-in for a library callback by kind over an event source.
package callbacks;

import events.EventSource;

public class TypedCallback {
  public final int kind;
  public final EventSource source;

  public TypedCallback(int kind, EventSource source) {
    this.kind = kind;
    this.source = source;
  }
}
