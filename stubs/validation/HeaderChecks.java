// Stand-in for the HTTP client's header checks: names and values may hold only visible ASCII (values also tab and space).
package validation;

public final class HeaderChecks {
  public static void checkName(String name) {
    if (name.isEmpty()) throw new IllegalArgumentException("name is empty");
    for (int i = 0; i < name.length(); i++) {
      char c = name.charAt(i);
      if (c <= ' ' || c >= 127) {
        throw new IllegalArgumentException(String.format("Unexpected char %#04x at %d in header name: %s", (int) c, i, name));
      }
    }
  }

  public static void checkValue(String value, String name) {
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      if (c != '\t' && (c < ' ' || c >= 127)) {
        throw new IllegalArgumentException(String.format("Unexpected char %#04x at %d in %s value", (int) c, i, name));
      }
    }
  }
}
