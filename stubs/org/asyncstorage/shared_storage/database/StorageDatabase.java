// Stand-in for the storage library's shared database: the `entries` key/value table.
package org.asyncstorage.shared_storage.database;

import androidx.room.RoomDatabase;

public class StorageDatabase extends RoomDatabase {
  public StorageDatabase() {
    super("CREATE TABLE IF NOT EXISTS `entries` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
  }
}
