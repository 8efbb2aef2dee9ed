// Stand-in for the shared storage's entry: a key and a nullable value.
package sharedstorage;

public final class StorageEntry {
  public final String key;
  public final String value;

  public StorageEntry(String key, String value) {
    this.key = key;
    this.value = value;
  }
}
