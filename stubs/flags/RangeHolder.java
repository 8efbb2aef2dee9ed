// Stand-in for the measurement library's flag reader: reads the flag its instance is bound to.
package flags;

public interface RangeHolder {
  Object resolve();
}
