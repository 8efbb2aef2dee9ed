// Stand-in for the statement helper: a result column's index by name.
package ta;

import F0.c_2;

public final class g_2 {
  public static int v(c_2 statement, String name) {
    return statement.cursor().getColumnIndexOrThrow(name);
  }
}
