/*
 * Binds one key/value row into a prepared INSERT OR REPLACE statement for one of two tables,
 * chosen by kind. Kind 0 targets Storage with KeyValueEntry objects, and any other value targets
 * entries with StorageEntry objects. Room's insert adapter prepares the statement from createQuery
 * and calls bind once per entity, placing the key at ?1 and the value at ?2.
 */
package app.legacystorage;

import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.internal.Intrinsics;

import sharedstorage.StorageEntry;

import androidx.room.EntityInsertAdapter;

public final class EntryInsertAdapter extends EntityInsertAdapter {
    /**
     * Must match the entity type later passed to bind; kind 0 given a StorageEntry fails the cast
     * with ClassCastException.
     */
    public final int kind;

    public EntryInsertAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 0:
                KeyValueEntry entry = (KeyValueEntry) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                statement.bindText(1, entry.key);
                String str = entry.value;
                if (str == null) {
                    // For a null value, bindNull() is called instead of binding text to ?2.
                    statement.bindNull();
                    return;
                } else {
                    statement.bindText(2, str);
                    return;
                }
            default:
                StorageEntry entry2 = (StorageEntry) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                statement.bindText(1, entry2.key);
                String str2 = entry2.value;
                if (str2 == null) {
                    statement.bindNull();
                    return;
                } else {
                    statement.bindText(2, str2);
                    return;
                }
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // If key is unique in the table, inserting an existing key replaces that row
                // rather than failing.
                return "INSERT OR REPLACE INTO `Storage` (`key`,`value`) VALUES (?,?)";
            default:
                return "INSERT OR REPLACE INTO `entries` (`key`,`value`) VALUES (?,?)";
        }
    }
}
