package app.lang;

/** Null checks that name the missing value. */
public final class Preconditions {
  private Preconditions() {}

  public static void checkNotNull(Object value, String name) {
    if (value == null) {
      throw new NullPointerException(name + " must not be null");
    }
  }
}
