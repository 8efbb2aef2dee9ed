// Stand-in for the string-builder helper.
package text;

public final class StringBuilders {
  public static StringBuilder newStringBuilder(String start) {
    return new StringBuilder(start);
  }
}
