// Stand-in for Material's button: icon size and corner radius.
package com.google.android.material.button;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.Button;

/**
 * Accepts negative icon sizes, which Material's setIconSize rejects with an exception.
 */
public class MaterialButton extends Button {
  public static final int[] CHECKABLE_STATE_SET = {android.R.attr.state_checkable};
  public int cornerRadius;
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

  public void updateBackground() {
    GradientDrawable background = new GradientDrawable();
    background.setCornerRadius(cornerRadius);
    setBackground(background);
  }
}
