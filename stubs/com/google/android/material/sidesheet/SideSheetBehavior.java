// Stand-in for Material's side sheet behavior: moves its sheet view to a state.
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.Reference;

public class SideSheetBehavior {
  public static final int STATE_EXPANDED = 3;
  public Reference<View> viewRef;
  public int state = 5;

  public void startSettling(int state, View sheet, boolean animate) {
    this.state = state;
    sheet.setTranslationX(state == STATE_EXPANDED ? 0 : sheet.getWidth());
  }
}
