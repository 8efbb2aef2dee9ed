// Stand-in for Material's button shape listener: the button whose radius follows the shape.
package callbacks;

import android.view.View;

public class ButtonCallback {
  public final View owner;

  public ButtonCallback(View owner) {
    this.owner = owner;
  }
}
