// Stand-in for an image library's drawable image data.
package imagedata;

import android.graphics.drawable.Drawable;

public class DrawableImageData implements DrawableData {
  public final Drawable drawable;

  public DrawableImageData(Drawable drawable) {
    this.drawable = drawable;
  }
}
