// Stand-in for the measurement library's runtime: holds its logger once created.
package measurement;

public class MeasurementRuntime {
  public MeasurementLogger logger;

  public static void checkInitialized(Object component) {
    if (component == null) throw new IllegalStateException("Component not created");
  }
}
