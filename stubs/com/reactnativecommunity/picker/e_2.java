// Stand-in for a picker library's view: shows its dropdown.
package com.reactnativecommunity.picker;

import android.widget.Spinner;

public class e_2 {
  public final Spinner spinner;

  public e_2(Spinner spinner) {
    this.spinner = spinner;
  }

  public static void c(e_2 picker) {
    picker.spinner.performClick();
  }
}
