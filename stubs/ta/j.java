// Stand-in for the SQL helper: appends a comma-separated list of placeholders.
package ta;

public final class j {
  public static void g(StringBuilder builder, int count) {
    for (int i = 0; i < count; i++) builder.append(i == 0 ? "?" : ",?");
  }
}
