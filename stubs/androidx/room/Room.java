// Stand-in for the database builder factory.
package androidx.room;

import android.content.Context;
import reflection.KotlinReflection;

public final class Room {
  /**
   * Unlike Room, accepts blank names.
   */
  public static DatabaseBuilder databaseBuilder(Context context, Class type, String name) {
    return new DatabaseBuilder(KotlinReflection.getOrCreateKotlinClass(type), name, context);
  }
}
