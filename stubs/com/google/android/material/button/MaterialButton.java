// Stand-in for Material's button: icon size and corner radius.
package com.google.android.material.button;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.Button;

public class MaterialButton extends Button {
  public static final int[] j0 = {android.R.attr.state_checkable};
  public int a0;
  public int iconSize;

  public MaterialButton(Context context) {
    super(context);
  }

  public void setIconSize(int size) {
    if (iconSize != size) {
      iconSize = size;
      requestLayout();
    }
  }

  public void w() {
    GradientDrawable background = new GradientDrawable();
    background.setCornerRadius(a0);
    setBackground(background);
  }
}
