// Stand-in for the database builder factory.
package androidx.room;

import android.content.Context;

public final class Room {
  public static DatabaseBuilder databaseBuilder(Context context, Class type, String name) {
    return new DatabaseBuilder(reflection.KotlinReflection.getOrCreateKotlinClass(type), name, context);
  }
}
