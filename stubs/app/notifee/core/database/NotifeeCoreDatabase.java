// Stand-in for Notifee's Room database: SQLite with its work_data table; workDao() gives the work data queries (delete all).
package app.notifee.core.database;

import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import queries.QueryBundle;
import storage.Database;
import store.StoredStatement;

public class NotifeeCoreDatabase extends Database {
  public static volatile NotifeeCoreDatabase instance;
  public static final Object[] migrations = {};
  public static final Executor executor = Executors.newSingleThreadExecutor();
  private final QueryBundle workData = new QueryBundle(this, new StoredStatement(this, "DELETE FROM work_data"));

  public NotifeeCoreDatabase(SQLiteDatabase db) {
    super(db);
    db.execSQL("CREATE TABLE IF NOT EXISTS work_data (id TEXT PRIMARY KEY NOT NULL, notification BLOB, trigger BLOB)");
  }

  public QueryBundle workDao() {
    return workData;
  }
}
