// Stand-in for the statement helper: a result column's index by name.
package androidx.room.util;

import androidx.sqlite.SQLiteStatement;

public final class SQLiteStatementUtil {
  public static int getColumnIndexOrThrow(SQLiteStatement statement, String name) {
    return statement.cursor().getColumnIndexOrThrow(name);
  }
}
