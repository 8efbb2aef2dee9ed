// Stand-in for the shared storage handed to one caller: a cached connection and the database name.
package storageregistry;

import storageconnection.StorageConnection;

public final class ScopedStorage {
  public final StorageConnection connection;
  public final String name;

  public ScopedStorage(StorageConnection connection, String name) {
    this.connection = connection;
    this.name = name;
  }
}
