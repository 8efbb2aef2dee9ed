// Stand-in for AndroidX's launched-fragment record: the fragment's who and its request code.
package androidx.fragment.app;

public class LaunchedFragmentInfo {
  public final String who;
  public final int requestCode;

  public LaunchedFragmentInfo(String who, int requestCode) {
    this.who = who;
    this.requestCode = requestCode;
  }
}
