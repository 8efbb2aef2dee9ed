// Stand-in for Kotlin's joinToString as compiled callers name it; kotlin-stdlib does the work.
package collections;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class IterableStrings {
  // defaults: the compiled mask of omitted arguments (1 separator, 2 prefix, 4 postfix, 32 transform)
  public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
    return CollectionsKt.joinToString(items, (defaults & 1) != 0 ? ", " : separator, (defaults & 2) != 0 ? "" : prefix,
        (defaults & 4) != 0 ? "" : postfix, -1, "...", (defaults & 32) != 0 ? null : transform);
  }
}
