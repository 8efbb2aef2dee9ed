/*
 * Robolectric tests of the legacy AsyncStorage code: LegacyStorageProvider migrating an old
 * RKStorage database into the Room-backed StorageDao, the kinds of BatchRunner (chosen by its
 * first constructor argument) that insert, query, open shared storage, test fragments, remove
 * callbacks and copy files, StatementRunner running bound SQL, ContinuationState resuming a
 * continuation, and PromiseErrorHandler rejecting a promise. Database work goes through the write
 * helper, which hands each block to TasksAndQueries.performSuspending against the given database.
 * Each test builds its own objects, and only files under the Robolectric application directories
 * are shared.
 */
package app.legacystorage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;

import androidx.room.RoomDatabase;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.swmansion.rnscreens.Screen;
import com.swmansion.rnscreens.ScreenFragment;
import com.swmansion.rnscreens.ScreenStack;

import coroutines.HandlerContext;

import delayedwork.DelayedWorkRunnable;

import files.FileCopier;

import helpers.TasksAndQueries;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sharedstorage.EntryDao;
import sharedstorage.StorageEntry;
import storageregistry.ScopedStorage;

@RunWith(RobolectricTestRunner.class)
public class LegacyStorageTest {
  private final Context context = RuntimeEnvironment.getApplication();

  /**
   * Returns whatever the block returns, so the query runners below read their rows through it as
   * well as writing.
   */
  private static Object write(RoomDatabase database, Function1 block) {
    return TasksAndQueries.performSuspending(null, block, database, false, true);
  }

  // S1: an existing RKStorage file is migrated into the database opened once; inserts replace by key;
  // queries read the entries back (NULL as null); StatementRunner runs bound SQL and reads key/value rows.
  @Test
  public void legacyStoreMigratesStoresAndReads() {
    // Creates and seeds the old RKStorage table before any provider opens, so that the migration
    // has a row to copy.
    SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("RKStorage"), null);
    old.execSQL("CREATE TABLE catalystLocalStorage (key TEXT PRIMARY KEY, value TEXT NOT NULL)");
    old.execSQL("INSERT INTO catalystLocalStorage VALUES (?, ?)", new Object[] {"a", "old"});
    old.close();
    ReactApplicationContext reactContext = new ReactApplicationContext(context);
    StorageDao dao = new LegacyStorageProvider(reactContext).storage.dao;
    // A second provider on the same React context gets the same database, so the store is opened
    // only once.
    assertSame(dao.database, new LegacyStorageProvider(reactContext).storage.dao.database);
    // The migrated row ("a", "old") can be read back through the new DAO.
    assertEquals(List.of(new KeyValueEntry("a", "old")), dao.queryByKeys(List.of("a"), null));
    // Kind 0 inserts the list of entries; "a" replaces the migrated row, and "b" is stored with a
    // null value.
    write(dao.database, new BatchRunner(0, dao, new ArrayList<>(List.of(
        new KeyValueEntry("a", "1"), new KeyValueEntry("b", null), new KeyValueEntry("c", "3")))));
    // The absent key "z" yields no entry at all rather than a null one; a set is used because the
    // order of the rows is not asserted.
    assertEquals(Set.of(new KeyValueEntry("a", "1"), new KeyValueEntry("b", null), new KeyValueEntry("c", "3")),
        new HashSet<>((List) dao.queryByKeys(List.of("a", "b", "c", "z"), null)));
    // Kind 0 of StatementRunner executes the statement with its bound arguments, and its result is
    // ignored.
    write(dao.database, new StatementRunner(0, "DELETE FROM Storage WHERE `key` = ?", new ArrayList<>(List.of("c"))));
    // Kind 1 returns the selected rows as StorageEntry objects; "c" was deleted, so only "b" comes
    // back, still with its null value.
    List<StorageEntry> rows = (List) write(dao.database,
        new StatementRunner(1, "SELECT `key`, `value` FROM Storage WHERE `key` IN (?, ?)", new ArrayList<>(List.of("b", "c"))));
    assertEquals(1, rows.size());
    assertEquals("b", rows.get(0).key);
    assertNull(rows.get(0).value);
  }

  // S2: kind 3 caches one connection per database name; kind 2 inserts (replacing by key) and kind 1
  // reads the shared entries; the migration resumes from its ContinuationState with the rows.
  @Test
  public void sharedStorageCachesStoresAndResumes() {
    // Kind 3 opens a ScopedStorage for the given database name.
    ScopedStorage first = (ScopedStorage) new BatchRunner(3, "shared", context).invoke("shared");
    ScopedStorage again = (ScopedStorage) new BatchRunner(3, "shared", context).invoke("shared");
    // The same name reuses the cached connection, while another name gets its own connection.
    assertSame(first.connection, again.connection);
    assertNotSame(first.connection, ((ScopedStorage) new BatchRunner(3, "other", context).invoke("other")).connection);
    // Opening the storage creates the database file under the application's database directory.
    assertTrue(context.getDatabasePath("shared").exists());
    RoomDatabase database = first.connection.database;
    EntryDao dao = new EntryDao();
    write(database, new BatchRunner(2, dao, List.of(new StorageEntry("x", "1"), new StorageEntry("y", null))));
    // The second insert replaces "x" by key, so the read below sees "2".
    write(database, new BatchRunner(2, dao, List.of(new StorageEntry("x", "2"))));
    // Kind 1 with SQL and arguments reads the rows; "z" is missing and gives no row.
    List rows = (List) write(database, new BatchRunner(1, "SELECT * FROM entries WHERE `key` IN (?,?,?)", List.of("x", "y", "z")));
    assertEquals(Set.of(new KeyValueEntry("x", "2"), new KeyValueEntry("y", null)), new HashSet<>(rows));
    List<Object> done = new ArrayList<>();
    ContinuationState state = new ContinuationState(new Continuation<Object>() {
      public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
      }

      public void resumeWith(Object result) {
        done.add(result);
      }
    });
    // With label 1, resumeWith passes the rows on to the wrapped continuation; done receives the
    // two-row list.
    state.label = 1;
    state.resumeWith(rows);
    assertEquals(2, ((List) done.get(0)).size());
  }

  // S3: kind 4 keeps a shown fragment of the stack, kind 5 removes the posted callback, the default
  // kind copies a stream into a file.
  @Test
  public void batchRunnerScreensCallbacksAndCopy() throws IOException {
    ScreenStack stack = new ScreenStack();
    Screen screen = new Screen(context);
    ScreenFragment fragment = new ScreenFragment(screen);
    stack.fragments.add(fragment);
    // Kind 4 tests a fragment against the stack's fragments and returns true when that fragment
    // may be removed.
    BatchRunner removable = new BatchRunner(4, new Ref.ObjectRef(), stack);
    screen.activityState = Screen.ActivityState.ON_TOP;
    // The fragment is in the stack and its screen is ON_TOP, so it is kept (false); a fragment
    // that is not in the stack gives true.
    assertEquals(false, removable.invoke(fragment));
    assertEquals(true, removable.invoke(new ScreenFragment(screen)));
    screen.activityState = Screen.ActivityState.INACTIVE;
    // The same stack fragment gives true once its screen is INACTIVE.
    assertEquals(true, removable.invoke(fragment));
    Handler handler = new Handler(Looper.getMainLooper());
    DelayedWorkRunnable action = new DelayedWorkRunnable(0, null, null);
    // The action is posted with a delay of 1000 ms so it is still pending when kind 5 runs.
    handler.postDelayed(action, 1000);
    // Kind 5 removes that pending callback from the handler wrapped in the HandlerContext.
    new BatchRunner(5, new HandlerContext(handler), action).invoke(null);
    assertFalse(handler.hasCallbacks(action));
    File file = new File(context.getFilesDir(), "copy");
    // Kind 6 copies the stream's bytes into the file.
    new BatchRunner(6, new FileCopier(), file).invoke(new ByteArrayInputStream("data".getBytes()));
    assertEquals("data", new String(Files.readAllBytes(file.toPath())));
  }

  // S3: the copy fails on a missing stream and on an empty one.
  @Test
  public void copyFailsOnMissingOrEmptyStream() {
    BatchRunner copy = new BatchRunner(6, new FileCopier(), new File(context.getFilesDir(), "empty"));
    // A null stream throws FileNotFoundException.
    assertThrows(FileNotFoundException.class, () -> copy.invoke(null));
    // An empty stream throws an IOException once no bytes reach the file.
    IOException empty = assertThrows(IOException.class, () -> copy.invoke(new ByteArrayInputStream(new byte[0])));
    assertEquals("No data was copied to the destination file", empty.getMessage());
  }

  // S4: a failure rejects the promise with AsyncStorageError and a map of type and message; without a
  // message the text falls back to one built from the exception.
  @Test
  public void failureRejectsPromise() {
    List<Object[]> rejections = new ArrayList<>();
    // The stub promise records the code, the throwable and the user-info map of every rejection.
    PromiseErrorHandler handler = new PromiseErrorHandler(new Promise() {
      public void resolve(Object value) {}

      public void reject(String code, Throwable throwable, WritableMap userInfo) {
        rejections.add(new Object[] {code, throwable, userInfo});
      }
    });
    IllegalStateException failure = new IllegalStateException("boom");
    // One failure carries a message and the other has none, so both branches of the message text
    // are exercised.
    handler.onException(failure);
    handler.onException(new IllegalStateException());
    assertEquals("AsyncStorageError", rejections.get(0)[0]);
    assertSame(failure, rejections.get(0)[1]);
    WritableMap map = (WritableMap) rejections.get(0)[2];
    // The map's type is "LegacyStorageException", and its message is the exception's own message.
    assertEquals("LegacyStorageException boom", map.getString("type") + " " + map.getString("message"));
    // Without a message, the text is built from the exception's class name.
    assertEquals("Unknown LegacyAsyncStorage error: java.lang.IllegalStateException",
        ((WritableMap) rejections.get(1)[2]).getString("message"));
  }
}
