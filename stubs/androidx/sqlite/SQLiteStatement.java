// Stand-in for the SQLite driver's statement: binds, steps, reads columns and closes on real SQLite.
package androidx.sqlite;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;

public class SQLiteStatement {
  final SQLiteDatabase db;
  final String sql;
  final ArrayList<Object> args = new ArrayList<>();
  Cursor cursor;

  public SQLiteStatement(SQLiteDatabase db, String sql) {
    this.db = db;
    this.sql = sql;
  }

  public void bindText(int index, String value) {
    while (args.size() < index) args.add(null);
    args.set(index - 1, value);
  }

  // Binds NULL to the parameter after the last bound one.
  public void bindNull() {
    args.add(null);
  }

  public Cursor cursor() {
    if (cursor == null) cursor = db.rawQuery(sql, args.toArray(new String[0]));
    return cursor;
  }

  public boolean step() {
    if (DatabaseUtils.getSqlStatementType(sql) == DatabaseUtils.STATEMENT_SELECT) return cursor().moveToNext();
    db.execSQL(sql, args.toArray());
    return false;
  }

  public String getText(int index) {
    return cursor().getString(index);
  }

  public boolean isNull(int index) {
    return cursor().isNull(index);
  }

  /**
   * Every bound value is dropped here too, while AndroidX's reset keeps bindings and leaves
   * clearing them to clearBindings.
   */
  public void reset() {
    close();
    args.clear();
  }

  public void close() {
    if (cursor != null) cursor.close();
    cursor = null;
  }
}
