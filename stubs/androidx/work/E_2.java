// Stand-in for Room's shared SQLite statement: one compiled statement, lent out and handed back.
package androidx.work;

import sql.CompiledStatement;

import storage.Database;

public class E_2 {
  public final Database database;
  public final String sql;
  private CompiledStatement cached;

  public E_2(Database database, String sql) {
    this.database = database;
    this.sql = sql;
  }

  public synchronized CompiledStatement a() {
    CompiledStatement statement = cached != null ? cached : new CompiledStatement(database.db.compileStatement(sql));
    cached = null;
    return statement;
  }

  public synchronized void g(CompiledStatement statement) {
    cached = statement;
  }
}
