// Stand-in for the measurement library's flag reader under another name (see flags.RangeHolder).
package measurement;

public interface RangeHolder extends flags.RangeHolder {
  Object value();

  default Object resolve() {
    return value();
  }
}
