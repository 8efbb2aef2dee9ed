// Stand-in for the SQLite driver's connection: prepares statements on a real SQLite database.
package F0;

import android.database.sqlite.SQLiteDatabase;

public class a_2 {
  public final SQLiteDatabase t;

  public a_2(SQLiteDatabase t) {
    this.t = t;
  }

  public c_2 v0(String sql) {
    return new c_2(t, sql);
  }
}
