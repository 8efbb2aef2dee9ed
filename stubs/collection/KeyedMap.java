// Stand-in for a library's small array map.
package collection;

import java.util.HashMap;

public class KeyedMap extends HashMap<Object, Object> {}
