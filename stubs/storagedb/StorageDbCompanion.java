// Stand-in for the legacy database's companion object, the lock around building it.
package storagedb;

public final class StorageDbCompanion {
}
