// Stand-in for a Room DAO's shared statement.
package store;

import androidx.room.SharedSQLiteStatement;

import storage.Database;

public class StoredStatement extends SharedSQLiteStatement {
  public StoredStatement(Database database, String sql) {
    super(database, sql);
  }
}
