// Stand-in for Kotlin's progression helper; kotlin-stdlib does the work.
package ranges;

public final class Progressions {
  public static int getProgressionLastElement(int start, int end, int step) {
    return kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, end, step);
  }
}
