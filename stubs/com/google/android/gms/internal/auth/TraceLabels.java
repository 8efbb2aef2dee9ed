// Stand-in for a Play services helper: trims a trace section name to the 127 characters a section may have.
package com.google.android.gms.internal.auth;

public class TraceLabels {
  public static String truncatedTraceSectionLabel(String name) {
    return name.length() <= 127 ? name : name.substring(0, 127);
  }
}
