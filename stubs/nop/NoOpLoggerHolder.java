// Stand-in for a library's shared no-op logger.
package nop;

import logger.NoOpLogger;

public final class NoOpLoggerHolder {
  public static final NoOpLogger INSTANCE = new NoOpLogger();
}
