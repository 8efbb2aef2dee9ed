// Stand-in for the shared storage's registry: one cached connection per database name.
package storageregistry;

import java.util.concurrent.ConcurrentHashMap;

public final class StorageRegistry {
  public static final ConcurrentHashMap connections = new ConcurrentHashMap();
}
