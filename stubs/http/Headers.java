// Stand-in for the HTTP client's headers: names and values in one array, alternating.
package http;

public final class Headers {
  private final String[] namesAndValues;

  public Headers(String[] namesAndValues) {
    this.namesAndValues = namesAndValues;
  }

  public int size() {
    return namesAndValues.length / 2;
  }

  public String name(int index) {
    return namesAndValues[index * 2];
  }

  public String get(String name) {
    for (int i = namesAndValues.length - 2; i >= 0; i -= 2) {
      if (name.equalsIgnoreCase(namesAndValues[i])) return namesAndValues[i + 1];
    }
    return null;
  }
}
