// Stand-in for a future library's value of a cancelled future.
package futures;

public class CancelledMarker {}
