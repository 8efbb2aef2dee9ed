// Stand-in for the measurement library's flag reader under another name (see flags.RangeHolder).
package measurement;

public interface FlagSupplier extends flags.RangeHolder {
  Object get();

  default Object resolve() {
    return get();
  }
}
