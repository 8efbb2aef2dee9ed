// Stand-in for Firebase's qualified component type.
package o6;

public final class p_2<T> {
  public final Class<T> type;

  private p_2(Class<T> type) {
    this.type = type;
  }

  public static <T> p_2<T> a(Class<T> type) {
    return new p_2<>(type);
  }
}
