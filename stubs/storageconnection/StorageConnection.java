// Stand-in for the shared storage's connection: the database and where it lies.
package storageconnection;

import org.asyncstorage.shared_storage.database.StorageDatabase;
import sharedstorage.DatabaseLocation;

public final class StorageConnection {
  public final StorageDatabase database;
  public final DatabaseLocation location;

  public StorageConnection(StorageDatabase database, DatabaseLocation location) {
    this.database = database;
    this.location = location;
  }
}
