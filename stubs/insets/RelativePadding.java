// Stand-in for Material's relative padding: a view's start, top, end and bottom padding.
package insets;

public class RelativePadding {
  public int start;
  public int top;
  public int end;
  public int bottom;

  public RelativePadding(int start, int top, int end, int bottom) {
    this.start = start;
    this.top = top;
    this.end = end;
    this.bottom = bottom;
  }
}
