// Stand-in for a React Native helper class: builds one-element lists, closes a resource after a failure
// (what kotlin-stdlib's listOf and closeFinally do; the list here is a mutable ArrayList).
package com.facebook.react.uimanager;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class StdlibHelpers {
  private StdlibHelpers() {}

  public static List listOf(Object element) {
    List list = new ArrayList();
    list.add(element);
    return list;
  }

  public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
    if (closeable == null) return;
    if (cause == null) {
      closeable.close();
      return;
    }
    try {
      closeable.close();
    } catch (Throwable t) {
      cause.addSuppressed(t);
    }
  }
}
