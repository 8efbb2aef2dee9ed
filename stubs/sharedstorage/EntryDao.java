// Stand-in for the shared storage's data access object: inserts `entries` rows.
package sharedstorage;

import app.legacystorage.EntryInsertAdapter;

public final class EntryDao {
  public final EntryInsertAdapter insertAdapter = new EntryInsertAdapter(1);
}
