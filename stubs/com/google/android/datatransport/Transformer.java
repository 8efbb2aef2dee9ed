// Stand-in for the data-transport library's Transformer.
package com.google.android.datatransport;

public interface Transformer {
  Object apply(Object value);
}
