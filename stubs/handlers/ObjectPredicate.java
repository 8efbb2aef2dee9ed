// Stand-in for a library predicate.
package handlers;

public interface ObjectPredicate {
  boolean test(Object value);
}
