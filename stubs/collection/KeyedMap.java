// Stand-in for a library's small array map.
package collection;

public class KeyedMap extends java.util.HashMap<Object, Object> {}
