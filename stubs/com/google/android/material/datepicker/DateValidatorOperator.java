// Stand-in for Material's composite date validator operator.
package com.google.android.material.datepicker;

import java.util.ArrayList;

public interface DateValidatorOperator {
  boolean isValid(ArrayList validators, long date);
}
