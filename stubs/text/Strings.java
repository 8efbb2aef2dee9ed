// Stand-in for Kotlin's string helpers as compiled callers name them; kotlin-stdlib does the work.
package text;

import kotlin.text.StringsKt;

public final class Strings {
  public static CharSequence trim(String text) {
    return StringsKt.trim(text);
  }

  // defaults: the compiled mask of omitted arguments (ignoreCase, omitted, is false)
  public static int indexOf(String text, char character, int startIndex, int defaults) {
    return StringsKt.indexOf(text, character, startIndex, false);
  }
}
