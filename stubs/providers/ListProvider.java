// Stand-in for a library's list factory; the same no-argument factory as logging.LogSink.
package providers;

public interface ListProvider extends logging.LogSink {
  Object createList();

  default Object create() {
    return createList();
  }
}
