// Stand-in for a compiled SQLite statement.
package sql;

import android.database.sqlite.SQLiteStatement;

/**
 * Runs the wrapped statement through executeUpdateDelete and discards the returned row count.
 */
public class CompiledStatement {
  public final SQLiteStatement statement;

  public CompiledStatement(SQLiteStatement statement) {
    this.statement = statement;
  }

  public void execute() {
    statement.executeUpdateDelete();
  }
}
