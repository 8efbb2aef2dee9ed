// Stand-in for the measurement library's flag reader under another name (see flags.RangeHolder).
package suppliers;

public interface ValueSupplier extends flags.RangeHolder {
  Object getFlagValue();

  default Object resolve() {
    return getFlagValue();
  }
}
