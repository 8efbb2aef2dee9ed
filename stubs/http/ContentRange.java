// Stand-in for an HTTP library's Content-Range value: the first and last byte (Integer.MAX_VALUE for an open end).
package http;

import core.StringKeys;

public record ContentRange(int first, int last) {
  public static final StringKeys SPLIT_PATTERN = new StringKeys("[ /-]");
}
