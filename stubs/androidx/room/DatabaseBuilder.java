// Stand-in for Room's database builder (RoomDatabase.Builder): opens the SQLite file at its name or path, first copying copyFromFile into a new one and then migrating.
package androidx.room;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.driver.bundled.BundledSQLiteDriver;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function1;
import reflection.KotlinClassReference;

public final class DatabaseBuilder {
  final KotlinClassReference type;
  final String name;
  final Context context;
  Function1 migration;
  public BundledSQLiteDriver driver;
  public Executor queryExecutor;
  public Executor transactionExecutor;
  public JournalMode journalMode;
  public File copyFromFile;

  public DatabaseBuilder(KotlinClassReference type, String name, Context context) {
    this.type = type;
    this.name = name;
    this.context = context;
  }

  /**
   * Each call replaces the earlier migration here, while Room keeps every migration it is given.
   */
  public void addMigrations(Function1 migration) {
    this.migration = migration;
  }

  /**
   * The driver, queryExecutor and transactionExecutor are never read here, and the migration runs
   * only after a fresh copy, while Room migrates by schema version.
   */
  public Object build() {
    try {
      File file = context.getDatabasePath(name);
      boolean copied = copyFromFile != null && !file.exists();
      if (copied) Files.copy(copyFromFile.toPath(), file.toPath());
      SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
      if (journalMode == JournalMode.WRITE_AHEAD_LOGGING) db.enableWriteAheadLogging();
      RoomDatabase database = (RoomDatabase) type.jClass.getDeclaredConstructor().newInstance();
      db.execSQL(database.schema);
      database.connection = new SQLiteConnection(db);
      if (copied && migration != null) migration.invoke(database.connection);
      return database;
    } catch (ReflectiveOperationException | IOException e) {
      throw new IllegalStateException(e);
    }
  }
}
