// Stand-in for the shared storage's database location: file name and directory.
package sharedstorage;

public final class DatabaseLocation {
  public final String fileName;
  final String directory;

  public DatabaseLocation(String fileName, String directory) {
    this.fileName = fileName;
    this.directory = directory;
  }

  public String directory() {
    return directory;
  }
}
