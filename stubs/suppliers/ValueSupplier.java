// Stand-in for the measurement library's flag reader under another name (see flags.RangeHolder).
package suppliers;

import flags.RangeHolder;

public interface ValueSupplier extends RangeHolder {
  Object getFlagValue();

  default Object resolve() {
    return getFlagValue();
  }
}
