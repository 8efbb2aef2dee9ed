// Stand-in for the generated database base: one open SQLite connection and the table its subclass declares.
package androidx.room;

import androidx.sqlite.SQLiteConnection;

public abstract class RoomDatabase {
  public final String schema;
  public SQLiteConnection connection;

  protected RoomDatabase(String schema) {
    this.schema = schema;
  }
}
