// Stand-in for WorkManager's work spec table.
package store;

import java.util.HashMap;
import java.util.Map;

public class WorkSpecQueries {
  public final Map<String, WorkSpecRecord> specs = new HashMap<>();

  public WorkSpecRecord findById(String id) {
    return specs.get(id);
  }
}
