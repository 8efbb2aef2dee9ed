// Stand-in for React Native's root view (nothing is rendered): the view an activity shows React in.
package app.react;

import android.content.Context;
import android.widget.FrameLayout;
import com.facebook.react.uimanager.RootView;

public class ReactRootView extends FrameLayout implements RootView {
  public Object touchDispatcher;
  public Object pointerDispatcher;
  public boolean fabric;

  public ReactRootView(Context context) {
    super(context);
  }

  public void setIsFabric(boolean fabric) {
    this.fabric = fabric;
  }
}
