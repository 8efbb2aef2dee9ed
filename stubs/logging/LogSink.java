// Stand-in for a library's logging factory: create() makes its product.
package logging;

public interface LogSink {
  Object create();
}
