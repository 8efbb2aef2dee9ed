// Stand-in for Material's date validator that accepts dates from a point onward.
package com.google.android.material.datepicker;

public class DateValidatorPointForward {
  private final long point;

  public DateValidatorPointForward(long point) {
    this.point = point;
  }

  public boolean isValid(long date) {
    return date >= point;
  }
}
