// Stand-in for a layout library's overflow values.
package layout;

public enum Overflow {
  VISIBLE,
  SCROLL,
  HIDDEN
}
