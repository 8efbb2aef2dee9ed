// Stand-in for a library's small array map.
package collection;

import java.util.HashMap;

public class SimpleMap extends HashMap<Object, Object> {
  public SimpleMap(int capacity) {
    super(capacity);
  }
}
