// Stand-in for a library's small array map.
package collection;

public class SimpleMap extends java.util.HashMap<Object, Object> {
  public SimpleMap(int capacity) {
    super(capacity);
  }
}
