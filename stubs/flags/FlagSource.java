// Stand-in for the measurement library's flag store: the values set on the device for flag keys.
package flags;

import java.util.concurrent.ConcurrentHashMap;

public class FlagSource extends ConcurrentHashMap<String, Object> {
  public static final FlagSource shared = new FlagSource();
}
