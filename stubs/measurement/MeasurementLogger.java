// Stand-in for the measurement library's logger: one channel per level and origin (service, monitoring).
package measurement;

import android.util.Log;

public class MeasurementLogger {
  public final LogChannel debug = new LogChannel(Log.DEBUG, "FA");
  public final LogChannel verbose = new LogChannel(Log.VERBOSE, "FA");
  public final LogChannel info = new LogChannel(Log.INFO, "FA");
  public final LogChannel warning = new LogChannel(Log.WARN, "FA");
  public final LogChannel serviceWarning = new LogChannel(Log.WARN, "FA-SVC");
  public final LogChannel monitoringWarning = new LogChannel(Log.WARN, "FA-MON");
  public final LogChannel error = new LogChannel(Log.ERROR, "FA");
  public final LogChannel serviceError = new LogChannel(Log.ERROR, "FA-SVC");
  public final LogChannel monitoringError = new LogChannel(Log.ERROR, "FA-MON");
}
