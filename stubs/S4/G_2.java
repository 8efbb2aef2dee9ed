// Stand-in for Play services' preconditions.
package S4;

public class G_2 {
  public static void h(Object reference) {
    if (reference == null) {
      throw new NullPointerException("null reference");
    }
  }
}
