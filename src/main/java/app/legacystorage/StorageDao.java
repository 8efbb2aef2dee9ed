/*
 * Data access for the legacy Storage table. Inserts go through insertAdapter, which writes Storage
 * rows with INSERT OR REPLACE. queryByKeys finds the rows whose key is in a given list by
 * suspending while the database runs a BatchRunner query of kind 1.
 */
package app.legacystorage;

import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;

import helpers.TasksAndQueries;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;

public final class StorageDao {

    public final RoomDatabase database;

    public final EntryInsertAdapter insertAdapter = new EntryInsertAdapter(0);

    public StorageDao(RoomDatabase database) {
        this.database = database;
    }

    public final Object queryByKeys(List list, ContinuationImpl continuation) {
        // Adds one ? per key: three keys give SELECT * FROM Storage WHERE `key` IN (?,?,?), and
        // BatchRunner binds the keys in the same list order.
        StringBuilder sb = new StringBuilder("SELECT * FROM Storage WHERE `key` IN (");
        StringUtil.appendPlaceholders(sb, list.size());
        sb.append(")");
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return TasksAndQueries.performSuspending(continuation, new BatchRunner(1, string, list), this.database, true, true);
    }
}
