// Stand-in for a library predicate.
package O1;

public interface g_2 {
  boolean apply_2(Object value);
}
