// Stand-in for the database builder factory.
package androidx.room;

import android.content.Context;

public final class Room {
  public static DatabaseBuilder databaseBuilder(Context context, Class type, String name) {
    return new DatabaseBuilder(Q9.r_2.a(type), name, context);
  }
}
