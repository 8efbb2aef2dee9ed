// Stand-in for Material's bottom sheet behavior.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
  public int state;
}
