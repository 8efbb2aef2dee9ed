// Stand-in for the measurement library's service component.
package measurement;

import components.Component;

public class MeasurementService extends Component {}
