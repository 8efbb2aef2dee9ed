// Stand-in for a library's null checks; Kotlin's Intrinsics does the work.
package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * checkValueNotNull and checkExpressionValue make the same call.
 */
public final class Preconditions {
  public static void checkNotNull(Object value) {
    Intrinsics.checkNotNull(value);
  }

  public static void checkParamNotNull(Object value, String name) {
    Intrinsics.checkNotNullParameter(value, name);
  }

  public static void checkValueNotNull(Object value, String expression) {
    Intrinsics.checkNotNullExpressionValue(value, expression);
  }

  public static void checkExpressionValue(Object value, String expression) {
    Intrinsics.checkNotNullExpressionValue(value, expression);
  }
}
