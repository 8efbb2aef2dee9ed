// Stand-in for a library's string helper.
package text;

public final class StringUtil {
  public static String concat(String first, String second, String third) {
    return first + second + third;
  }
}
