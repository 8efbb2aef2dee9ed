// Stand-in for a picker library's view: shows its dropdown.
package com.reactnativecommunity.picker;

import android.widget.Spinner;

public class PickerView {
  public final Spinner spinner;

  public PickerView(Spinner spinner) {
    this.spinner = spinner;
  }

  public static void showDropdown(PickerView picker) {
    picker.spinner.performClick();
  }
}
