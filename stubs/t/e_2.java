// Stand-in for the string-builder helper.
package t;

public final class e_2 {
  public static StringBuilder b(String start) {
    return new StringBuilder(start);
  }
}
