// Stand-in for Room's database builder: opens the named SQLite database and hands it to the database class.
package room;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseBuilder {
  private final Context context;
  private final Class type;
  private final String name;

  DatabaseBuilder(Context context, Class type, String name) {
    this.context = context;
    this.type = type;
    this.name = name;
  }

  // One schema version: no migration applies.
  public DatabaseBuilder addMigrations(Object... migrations) {
    return this;
  }

  public Object build() {
    SQLiteDatabase db = new SQLiteOpenHelper(context, name, null, 1) {
      public void onCreate(SQLiteDatabase db) {}

      public void onUpgrade(SQLiteDatabase db, int from, int to) {}
    }.getWritableDatabase();
    try {
      return type.getConstructor(SQLiteDatabase.class).newInstance(db);
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException("Cannot create an instance of " + type.getName(), e);
    }
  }
}
