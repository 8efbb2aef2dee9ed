// Stand-in for Material's composite date validator operator.
package com.google.android.material.datepicker;

import java.util.ArrayList;

public interface d_2 {
  boolean d(ArrayList validators, long date);
}
