// Stand-in for Room's entry point: a builder for a named database.
package room;

import android.content.Context;

public final class Databases {
  public static DatabaseBuilder databaseBuilder(Context context, Class type, String name) {
    return new DatabaseBuilder(context, type, name);
  }
}
