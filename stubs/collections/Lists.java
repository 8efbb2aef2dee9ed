// Stand-in for Kotlin's listOf as compiled callers name it; kotlin-stdlib does the work.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Lists {
  public static List listOf(Object[] elements) {
    return CollectionsKt.listOf(elements);
  }
}
