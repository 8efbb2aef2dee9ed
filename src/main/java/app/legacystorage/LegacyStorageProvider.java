/*
 * Supplies the legacy AsyncStorage store together with a coroutine scope for its work. The scope
 * runs on the IO dispatcher, is named AsyncStorageScope and carries a supervisor job, so one
 * failed child does not cancel its siblings. The first provider builds the process-wide StorageDb,
 * and later providers reuse it. When an older RKStorage database file exists, the new database is
 * pre-populated from it and LegacyDbMigration is registered to upgrade that copy.
 */
package app.legacystorage;

import coroutines.CoroutineContexts;

import coroutines.DispatchersHolder;
import coroutines.SupervisorJobs;

import com.facebook.react.bridge.ReactApplicationContext;

import coroutines.DefaultScheduler;
import coroutines.IoDispatcher;

import java.io.File;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScope;

import legacystore.LegacyStore;

import org.asyncstorage.legacy_storage.StorageDb;

import storagedb.StorageDbCompanion;

import androidx.room.DatabaseBuilder;
import androidx.room.Room;

public final class LegacyStorageProvider implements CoroutineScope {

    public final CoroutineContext scope;

    public final LegacyStore storage;

    public LegacyStorageProvider(ReactApplicationContext reactContext) {
        DefaultScheduler defaultScheduler = DispatchersHolder.DEFAULT;
        IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
        CoroutineName coroutineName = new CoroutineName("AsyncStorageScope");
        ioDispatcher.getClass();
        // Every coroutine launched from this provider inherits this context, including its
        // dispatcher, name and supervisor job.
        this.scope = CoroutineContexts.plus(ioDispatcher, coroutineName).plus(SupervisorJobs.create());
        Object companion = LegacyStore.Companion;
        StorageDbCompanion lock = StorageDb.Companion;
        StorageDb instance = StorageDb.instance;
        // Lazily builds the shared database once, guarded by double-checked locking.
        if (instance == null) {
            synchronized (lock) {
                // Read again under the lock because another thread may have built the database
                // between the first check and taking the lock.
                instance = StorageDb.instance;
                if (instance == null) {
                    File databasePath = reactContext.getDatabasePath("RKStorage");
                    DatabaseBuilder builder = Room.databaseBuilder(reactContext, StorageDb.class, "AsyncStorage");
                    // Without an existing RKStorage file nothing is copied and the database starts
                    // empty.
                    if (databasePath.exists()) {
                        builder.copyFromFile = databasePath;
                        builder.addMigrations(LegacyDbMigration.INSTANCE);
                    }
                    // The static is assigned before the lock is released, so callers that arrive
                    // later skip the build.
                    instance = StorageDb.instance = (StorageDb) builder.build();
                }
            }
        }
        this.storage = new LegacyStore(instance);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.scope;
    }
}
