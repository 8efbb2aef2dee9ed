// Stand-in for the database builder: opens the SQLite file at its name or path, first copying file s into a new one and then migrating.
package y0;

import F0.a_2;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function1;

public final class r_2 {
  final Q9.e_2 type;
  final String name;
  final Context context;
  Function1 migration;
  public I0.b_2 t;
  public Executor g;
  public Executor h;
  public s_2 k;
  public File s;

  public r_2(Q9.e_2 type, String name, Context context) {
    this.type = type;
    this.name = name;
    this.context = context;
  }

  public void a(Function1 migration) {
    this.migration = migration;
  }

  public Object b() {
    try {
      File file = context.getDatabasePath(name);
      boolean copied = s != null && !file.exists();
      if (copied) Files.copy(s.toPath(), file.toPath());
      SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
      if (k == s_2.WRITE_AHEAD_LOGGING) db.enableWriteAheadLogging();
      t_2 database = (t_2) type.t.getDeclaredConstructor().newInstance();
      db.execSQL(database.schema);
      database.c = new a_2(db);
      if (copied && migration != null) migration.invoke(database.c);
      return database;
    } catch (ReflectiveOperationException | java.io.IOException e) {
      throw new IllegalStateException(e);
    }
  }
}
