// Stand-in for React Native's view group that can remove its clipped subviews.
package viewgroups;

import android.content.Context;
import android.view.ViewGroup;

public class ClippingViewGroup extends ViewGroup {
  private boolean removeClippedSubviews;

  public ClippingViewGroup(Context context) {
    super(context);
  }

  public boolean getRemoveClippedSubviews() {
    return removeClippedSubviews;
  }

  public void setRemoveClippedSubviews(boolean removeClippedSubviews) {
    this.removeClippedSubviews = removeClippedSubviews;
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {}
}
