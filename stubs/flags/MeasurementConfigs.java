// Stand-in for the measurement library's flag list: every flag made, under the names its callers use.
package flags;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MeasurementConfigs {
  public static final List ALL = new CopyOnWriteArrayList();
  public static final List internalList = ALL;
}
