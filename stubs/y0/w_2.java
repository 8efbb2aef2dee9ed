// Stand-in for the database builder factory.
package y0;

import android.content.Context;

public final class w_2 {
  public static r_2 h(Context context, Class type, String name) {
    return new r_2(Q9.r_2.a(type), name, context);
  }
}
