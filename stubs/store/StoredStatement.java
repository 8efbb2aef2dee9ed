// Stand-in for a Room DAO's shared statement.
package store;

import androidx.work.E_2;

import storage.Database;

public class StoredStatement extends E_2 {
  public StoredStatement(Database database, String sql) {
    super(database, sql);
  }
}
