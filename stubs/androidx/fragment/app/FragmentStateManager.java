// Stand-in for AndroidX's fragment state manager: holds its fragment and counts state moves.
package androidx.fragment.app;

public class FragmentStateManager {
  public Fragment fragment;
  public int moves;

  public void moveToExpectedState() {
    moves++;
  }
}
