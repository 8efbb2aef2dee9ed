// Stand-in for the storage library's legacy database: the `Storage` key/value table.
package org.asyncstorage.legacy_storage;

import storagedb.StorageDbCompanion;

public class StorageDb extends y0.t_2 {
  public static final StorageDbCompanion l = new StorageDbCompanion();
  public static StorageDb m;

  public StorageDb() {
    super("CREATE TABLE IF NOT EXISTS `Storage` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
  }
}
