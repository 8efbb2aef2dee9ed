// Stand-in for a Room DAO: its database and its statement.
package queries;

import storage.Database;

import store.StoredStatement;

public class QueryBundle {
  public final Database database;
  public final StoredStatement statement;

  public QueryBundle(Database database, StoredStatement statement) {
    this.database = database;
    this.statement = statement;
  }
}
