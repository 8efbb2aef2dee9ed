// Stand-in for Kotlin's string helpers: remove a suffix, test for blank.
package Z9;

import kotlin.text.StringsKt;

public final class d_2 {
  public static String S(String text, String suffix) {
    return StringsKt.removeSuffix(text, suffix);
  }

  public static boolean O(String text) {
    return StringsKt.isBlank(text);
  }
}
