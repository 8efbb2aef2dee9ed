// Stand-in for the measurement library's service component.
package measurement;

public class MeasurementService extends components.Component {}
