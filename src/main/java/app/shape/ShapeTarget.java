package app.shape;

/** A drawable whose corner sizes a CornerProperty animates. */
public interface ShapeTarget {
}
