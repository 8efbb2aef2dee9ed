// Stand-in for the entity insert adapter: binds and runs its insert once per entity.
package androidx.room;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public abstract class EntityInsertAdapter {
  public abstract void bind(SQLiteStatement statement, Object entity);

  public abstract String createQuery();

  public final void insert(SQLiteConnection connection, Iterable entities) {
    SQLiteStatement statement = connection.prepare(createQuery());
    try {
      for (Object entity : entities) {
        bind(statement, entity);
        statement.step();
        statement.reset();
      }
    } finally {
      statement.close();
    }
  }
}
