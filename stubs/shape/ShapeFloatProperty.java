// Stand-in for a merged library class: a float property of a shape and React Native's UI manager lookup (no React instance runs here).
package shape;

import app.shape.ShapeTarget;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.UIManager;

public abstract class ShapeFloatProperty {
  public abstract void setValue(ShapeTarget target, float value);

  public abstract float getValue(ShapeTarget target);

  public static UIManager getUIManager(ReactApplicationContext context, int uiManagerType, boolean nullIfInactive) {
    if (!nullIfInactive) {
      throw new IllegalStateException("No active React instance for UIManager type " + uiManagerType);
    }
    return null;
  }
}
