// Stand-in for Room's shared SQLite statement: one compiled statement, lent out and handed back.
package androidx.room;

import sql.CompiledStatement;

import storage.Database;

public class SharedSQLiteStatement {
  public final Database database;
  public final String sql;
  private CompiledStatement cached;

  public SharedSQLiteStatement(Database database, String sql) {
    this.database = database;
    this.sql = sql;
  }

  public synchronized CompiledStatement acquire() {
    CompiledStatement statement = cached != null ? cached : new CompiledStatement(database.db.compileStatement(sql));
    cached = null;
    return statement;
  }

  public synchronized void release(CompiledStatement statement) {
    cached = statement;
  }
}
