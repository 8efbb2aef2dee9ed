// Stand-in for the storage library's legacy store: the data access object over the legacy database.
package legacystore;

import app.legacystorage.StorageDao;
import org.asyncstorage.legacy_storage.StorageDb;

public final class LegacyStore {
  public static final Object Companion = new Object();
  public final StorageDao dao;

  public LegacyStore(StorageDb db) {
    dao = new StorageDao(db);
  }
}
