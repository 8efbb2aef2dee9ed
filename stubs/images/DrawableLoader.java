// Stand-in for an image library's drawable loader.
package images;

import android.graphics.drawable.Drawable;

import imagedata.ImageData;

public interface DrawableLoader {
  boolean canLoad(ImageData data);

  Drawable loadDrawable(ImageData data);
}
