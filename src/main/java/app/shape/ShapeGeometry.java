package app.shape;

/** The corner sizes of a rounded shape, clockwise from the top left. */
public class ShapeGeometry {
    public final float[] cornerSizes;

    public ShapeGeometry(float[] cornerSizes) {
        this.cornerSizes = cornerSizes;
    }
}
