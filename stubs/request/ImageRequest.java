// Stand-in for Fresco's image request: its rotation and resize options.
package request;

import options.ResizeOptions;
import options.RotationOptions;

public class ImageRequest {
  public final RotationOptions rotationOptions;
  public final ResizeOptions resizeOptions;

  public ImageRequest(RotationOptions rotationOptions, ResizeOptions resizeOptions) {
    this.rotationOptions = rotationOptions;
    this.resizeOptions = resizeOptions;
  }
}
