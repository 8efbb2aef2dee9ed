// Stand-in for a library's list factory; the same no-argument factory as logging.LogSink.
package providers;

import logging.LogSink;

public interface ListProvider extends LogSink {
  Object createList();

  default Object create() {
    return createList();
  }
}
