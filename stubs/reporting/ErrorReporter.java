// Stand-in for a library's log output.
package reporting;

import java.util.logging.Level;

public interface ErrorReporter {
  void logFine(String message);

  void logWithStackTrace(Level level, String message, Throwable throwable);
}
