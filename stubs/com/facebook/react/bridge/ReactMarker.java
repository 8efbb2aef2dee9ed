// Stand-in for React Native's performance marker log: keeps each marker logged.
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.List;

public class ReactMarker {
  public static final List<String> logged = new ArrayList<>();

  public static void logMarker(ReactMarkerConstants name, String tag) {
    logged.add(name + " " + tag);
  }
}
