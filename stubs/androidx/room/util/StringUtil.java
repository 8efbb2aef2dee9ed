// Stand-in for the SQL helper: appends a comma-separated list of placeholders.
package androidx.room.util;

public final class StringUtil {
  public static void appendPlaceholders(StringBuilder builder, int count) {
    for (int i = 0; i < count; i++) builder.append(i == 0 ? "?" : ",?");
  }
}
