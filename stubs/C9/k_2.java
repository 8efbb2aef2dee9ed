// Stand-in for Kotlin's collection helpers: membership test.
package C9;

import kotlin.collections.CollectionsKt;

public final class k_2 {
  public static boolean P(Iterable items, Object element) {
    return CollectionsKt.contains(items, element);
  }
}
