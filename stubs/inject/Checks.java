// Stand-in for the dependency-injection library's null check on a provided instance.
package inject;

public final class Checks {
  public static void checkNotNull(Object provided) {
    if (provided == null) throw new NullPointerException("Cannot provide null");
  }
}
