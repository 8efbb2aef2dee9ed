/*
 * Packs seven unrelated one-argument callbacks into a single Function1, chosen by the kind code
 * fixed at construction. The two captured values, first and second, are combined with the invoke
 * argument. Kinds 0 to 2 run on a SQLiteConnection: kind 1 reads key/value rows for bound keys, as
 * StorageDao.queryByKeys uses it, and kinds 0 and 2 bulk-insert through a DAO's insert adapter.
 * Kind 3 opens or reuses a cached per-name database connection, kind 4 tests whether a screen
 * fragment can be dropped, kind 5 cancels a posted handler action, and any other kind copies a
 * stream into a file. Checked exceptions from every kind reach the caller unwrapped.
 */
package app.legacystorage;

import androidx.room.DatabaseBuilder;
import androidx.sqlite.driver.bundled.BundledSQLiteDriver;

import coroutines.DefaultScheduler;
import coroutines.HandlerContext;
import coroutines.IoDispatcher;
import coroutines.IoScheduler;

import delayedwork.DelayedWorkRunnable;

import files.FileCopier;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import reflection.KotlinReflection;

import android.content.Context;
import android.content.res.Resources;

import coroutines.DelegatingDispatcher;
import coroutines.DispatcherExecutor;
import coroutines.DispatchersHolder;
import coroutines.ExecutorDispatcher;

import com.swmansion.rnscreens.Screen;
import com.swmansion.rnscreens.ScreenFragment;
import com.swmansion.rnscreens.ScreenFragmentWrapper;
import com.swmansion.rnscreens.ScreenStack;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.asyncstorage.shared_storage.database.StorageDatabase;

import androidx.room.JournalMode;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.internal.Ref.ObjectRef;
import reflection.KotlinClassReference;
import sharedstorage.DatabaseLocation;
import sharedstorage.EntryDao;
import storageconnection.StorageConnection;
import storageregistry.ScopedStorage;
import storageregistry.StorageRegistry;

public final class BatchRunner implements Function1 {
    /**
     * Captured values whose real types depend on kind; invoke casts them, so pairing a kind with
     * the wrong values fails with a ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    /**
     * Branch selector for invoke: 0 legacy insert, 1 key query, 2 shared insert, 3 open storage, 4
     * removability test, 5 callback removal, and every other value a file copy.
     */
    public final int kind;

    public BatchRunner(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Binds each key as text to placeholders 1, 2, 3 and so on in list order, so sql needs exactly
     * one ? per key. It then turns every result row into a KeyValueEntry, keeping a SQL NULL value
     * as null. Looking up the columns by name throws if the result has no key or value column.
     */
    private static List queryEntries(String sql, List keys, SQLiteConnection _connection) throws Exception {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement statement = _connection.prepare(sql);
        ArrayList arrayList;
        try {
            // SQLite bind indexes start at 1, not 0.
            int i = 1;
            for (String str : (List<String>) keys) {
                statement.bindText(i, str);
                i++;
            }
            int keyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "key");
            int valueIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "value");
            arrayList = new ArrayList();
            while (statement.step()) {
                String key = statement.getText(keyIndex);
                String value = statement.isNull(valueIndex) ? null : statement.getText(valueIndex);
                arrayList.add(new KeyValueEntry(key, value));
            }
        } finally {
            // Runs even when binding or stepping throws, so the prepared statement is always
            // released.
            statement.close();
        }
        return arrayList;
    }

    /**
     * Inserts all entries in one adapter call. For StorageDao that adapter runs INSERT OR REPLACE
     * into Storage, so an entry whose key is already present replaces the stored row.
     */
    private static Unit insertLegacyEntries(StorageDao dao, ArrayList entries, SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        dao.insertAdapter.insert(_connection, entries);
        return Unit.INSTANCE;
    }

    /**
     * Same as insertLegacyEntries, but for the shared store's EntryDao and its list of entries.
     */
    private static Unit insertSharedEntries(EntryDao dao, List entries, SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        dao.insertAdapter.insert(_connection, (Iterable) entries);
        return Unit.INSTANCE;
    }

    // Returns the cached connection for the database name, building the database on first use.
    private static ScopedStorage openStorage(String databaseName, Context context, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Process-wide registry keyed by database name; every caller asking for the same name gets
        // a ScopedStorage over the same StorageConnection.
        ConcurrentHashMap connections = StorageRegistry.connections;
        Object existing = connections.get(databaseName);
        if (existing == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            // The path of a placeholder database is requested only to learn the app's database
            // directory. The trailing slash is stripped so that the join below inserts exactly one
            // separator.
            File parentFile = context.getDatabasePath("temp").getParentFile();
            Intrinsics.checkNotNull(parentFile);
            String absolutePath = parentFile.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
            String directory = StringsKt.removeSuffix(absolutePath, "/");
            DatabaseLocation location = new DatabaseLocation(databaseName, directory);
            DefaultScheduler defaultScheduler = DispatchersHolder.DEFAULT;
            IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
            String writerName = databaseName.concat("-writer");
            ioDispatcher.getClass();
            // Writes go through a dispatcher limited to one thread, so transactions on this
            // database run one at a time.
            DelegatingDispatcher writerDispatcher = IoScheduler.INSTANCE.limitedParallelism(1, writerName);
            // Reader parallelism starts at 2 and takes the platform's db_connection_pool_size when
            // that resource exists, never going below 2. For example, a pool size of 4 gives 4
            // readers and a pool size of 1 still gives 2. Any failure in the lookup keeps the
            // value at 2.
            int readerCount = 2;
            try {
                Resources system = Resources.getSystem();
                int identifier = system.getIdentifier("db_connection_pool_size", "integer", "android");
                if (identifier != 0) {
                    readerCount = Math.max(2, system.getInteger(identifier));
                }
            } catch (Exception e) {}
            String readerName = databaseName.concat("-reader");
            DelegatingDispatcher readerDispatcher = IoScheduler.INSTANCE.limitedParallelism(readerCount, readerName);
            String path = StringsKt.removeSuffix(location.directory(), "/") + "/" + location.fileName;
            if (StringsKt.isBlank(path)) {
                throw new IllegalArgumentException("Cannot build a database with empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder().");
            }
            if (Intrinsics.areEqual(path, ":memory:")) {
                throw new IllegalArgumentException("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder().");
            }
            KotlinClassReference databaseClass = KotlinReflection.getOrCreateKotlinClass(StorageDatabase.class);
            DatabaseBuilder builder = new DatabaseBuilder(databaseClass, path, context);
            builder.driver = new BundledSQLiteDriver();
            ExecutorDispatcher readerExecutorDispatcher;
            // Reuses the dispatcher's own executor when it has one. Otherwise the dispatcher is
            // wrapped in DispatcherExecutor, so the builder always receives an Executor.
            if (readerDispatcher instanceof ExecutorDispatcher) {
                readerExecutorDispatcher = (ExecutorDispatcher) readerDispatcher;
            } else {
                readerExecutorDispatcher = null;
            }
            Executor readerExecutor;
            if (readerExecutorDispatcher == null || (readerExecutor = readerExecutorDispatcher.getExecutor()) == null) {
                readerExecutor = new DispatcherExecutor(readerDispatcher);
            }
            builder.queryExecutor = readerExecutor;
            ExecutorDispatcher writerExecutorDispatcher = null;
            if (writerDispatcher instanceof ExecutorDispatcher) {
                writerExecutorDispatcher = (ExecutorDispatcher) writerDispatcher;
            }
            Executor writerExecutor;
            if (writerExecutorDispatcher == null || (writerExecutor = writerExecutorDispatcher.getExecutor()) == null) {
                writerExecutor = new DispatcherExecutor(writerDispatcher);
            }
            builder.transactionExecutor = writerExecutor;
            // Write-ahead logging lets reads on the reader executor proceed while the single
            // writer commits.
            builder.journalMode = JournalMode.WRITE_AHEAD_LOGGING;
            StorageDatabase database = (StorageDatabase) builder.build();
            StorageConnection connection = new StorageConnection(database, location);
            // If another thread registered a connection for this name while this one was building,
            // putIfAbsent returns that one and it is used instead. The database built here is then
            // never placed in the registry.
            existing = connections.putIfAbsent(databaseName, connection);
            if (existing == null) {
                existing = connection;
            }
        }
        StorageConnection connection = (StorageConnection) existing;
        return new ScopedStorage(connection, databaseName);
    }

    /**
     * Returns false only when it is lastVisibleFragment.element or CollectionsKt.contains finds it
     * in stack.fragments, and its screen is not INACTIVE. Otherwise it returns true.
     */
    private static boolean isRemovable(ObjectRef lastVisibleFragment, ScreenStack stack, ScreenFragmentWrapper it) {
        ScreenStack.Companion companion = ScreenStack.COMPANION;
        Intrinsics.checkNotNullParameter(it, "it");
        return (it == lastVisibleFragment.element || CollectionsKt.contains(stack.fragments, it))
                && ((ScreenFragment) it).getScreen().getActivityState() != Screen.ActivityState.INACTIVE
                ? false : true;
    }

    /**
     * The throwable argument is ignored; removing the action from the handler's queue drops it if
     * it was posted but has not yet run.
     */
    private static Unit removeCallback(HandlerContext handlerContext, DelayedWorkRunnable action, Throwable it) {
        handlerContext.handler.removeCallbacks(action);
        return Unit.INSTANCE;
    }

    /**
     * A null stream raises FileNotFoundException, and a copy that reports zero bytes raises
     * IOException, so an empty source counts as a failure. The FileOutputStream is opened before
     * copying, so the file is created or truncated even in that case.
     */
    private static Unit copyToFile(FileCopier copier, File file, InputStream inputStream) throws IOException {
        if (inputStream != null) {
            if (((Number) copier.streams.copy(inputStream, new FileOutputStream(file))).longValue() != 0) {
                return Unit.INSTANCE;
            }
            throw new IOException("No data was copied to the destination file");
        }
        throw new FileNotFoundException("No input stream was found for the source file");
    }

    /**
     * The argument is a SQLiteConnection for kinds 0 to 2 and a string for kind 3, which is only
     * null-checked. It is a fragment wrapper for kind 4, a throwable for kind 5 and an input
     * stream otherwise.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    return insertLegacyEntries((StorageDao) this.first, (ArrayList) this.second, (SQLiteConnection) obj);
                case 1:
                    return queryEntries((String) this.first, (List) this.second, (SQLiteConnection) obj);
                case 2:
                    return insertSharedEntries((EntryDao) this.first, (List) this.second, (SQLiteConnection) obj);
                case 3:
                    return openStorage((String) this.first, (Context) this.second, (String) obj);
                case 4:
                    return isRemovable((ObjectRef) this.first, (ScreenStack) this.second, (ScreenFragmentWrapper) obj);
                case 5:
                    return removeCallback((HandlerContext) this.first, (DelayedWorkRunnable) this.second, (Throwable) obj);
                default:
                    return copyToFile((FileCopier) this.first, (File) this.second, (InputStream) obj);
            }
        } catch (Throwable throwable) {
            // sneakyThrow always throws; the throw keyword here only marks this branch as ending.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions unchanged, without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked at run time, so the throwable propagates as it is,
        // whether checked or not.
        throw (T) thrown;
    }
}
