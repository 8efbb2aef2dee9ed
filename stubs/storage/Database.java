// Stand-in for Room's database: a SQLite database with Room's transaction calls.
package storage;

import android.database.sqlite.SQLiteDatabase;

public class Database {
  public final SQLiteDatabase db;

  public Database(SQLiteDatabase db) {
    this.db = db;
  }

  public void checkAccess() {
    if (!db.isOpen()) throw new IllegalStateException("Cannot access a closed database");
  }

  public void beginTransaction() {
    db.beginTransaction();
  }

  public void markSuccessful() {
    db.setTransactionSuccessful();
  }

  public void endTransaction() {
    db.endTransaction();
  }
}
