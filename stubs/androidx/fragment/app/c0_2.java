// Stand-in for AndroidX's fragment state manager: holds its fragment and counts state moves.
package androidx.fragment.app;

public class c0_2 {
  public z_2 c;
  public int moves;

  public void k() {
    moves++;
  }
}
