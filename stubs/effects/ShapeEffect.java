// Stand-in for a shape effect type: named by ShapeState only.
package effects;

public class ShapeEffect {}
