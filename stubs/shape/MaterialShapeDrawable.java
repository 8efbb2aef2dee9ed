// Stand-in for Material's shape drawable: its stroke, inset by half its width.
package shape;

public class MaterialShapeDrawable {
  public float strokeWidth;

  public float getStrokeInsetLength() {
    return strokeWidth / 2f;
  }
}
