// Stand-in for the SQLite driver's connection: prepares statements on a real SQLite database.
package androidx.sqlite;

import android.database.sqlite.SQLiteDatabase;

public class SQLiteConnection {
  public final SQLiteDatabase db;

  public SQLiteConnection(SQLiteDatabase db) {
    this.db = db;
  }

  public SQLiteStatement prepare(String sql) {
    return new SQLiteStatement(db, sql);
  }
}
