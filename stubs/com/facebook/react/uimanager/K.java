// Stand-in for a React Native helper class: builds one-element lists.
package com.facebook.react.uimanager;

import java.util.ArrayList;
import java.util.List;

public final class K {
  private K() {}

  public static List n(Object element) {
    List list = new ArrayList();
    list.add(element);
    return list;
  }
}
