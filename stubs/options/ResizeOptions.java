// Stand-in for Fresco's requested size.
package options;

public class ResizeOptions {
  public final int width, height;

  public ResizeOptions(int width, int height) {
    this.width = width;
    this.height = height;
  }
}
