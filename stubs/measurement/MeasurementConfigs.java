// Stand-in for the measurement library's flag list under its other names: the same list as flags.MeasurementConfigs.
package measurement;

import java.util.List;

public class MeasurementConfigs {
  public static final List configs = flags.MeasurementConfigs.ALL;
  public static final List all = configs;
}
