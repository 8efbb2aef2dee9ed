// Stand-in for Material's date validator that accepts dates from a point onward.
package com.google.android.material.datepicker;

public class b_2 {
  private final long point;

  public b_2(long point) {
    this.point = point;
  }

  public boolean c(long date) {
    return date >= point;
  }
}
