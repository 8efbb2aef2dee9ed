// Stand-in for the storage library's legacy database: the `Storage` key/value table.
package org.asyncstorage.legacy_storage;

import androidx.room.RoomDatabase;
import storagedb.StorageDbCompanion;

public class StorageDb extends RoomDatabase {
  public static final StorageDbCompanion Companion = new StorageDbCompanion();
  public static StorageDb instance;

  public StorageDb() {
    super("CREATE TABLE IF NOT EXISTS `Storage` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
  }
}
