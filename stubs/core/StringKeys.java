// Stand-in for a library's lazily compiled pattern: getValue() compiles its regex once.
package core;

import java.util.regex.Pattern;

public final class StringKeys {
  private final String regex;
  private volatile Pattern value;

  public StringKeys(String regex) {
    this.regex = regex;
  }

  public Object getValue() {
    if (value == null) value = Pattern.compile(regex);
    return value;
  }
}
