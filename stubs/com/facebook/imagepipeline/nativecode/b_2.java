// Stand-in for a merged library class: a float property of a shape and React Native's UI manager lookup (no React instance runs here).
package com.facebook.imagepipeline.nativecode;

import app.shape.ShapeTarget;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.UIManager;

public abstract class b_2 {
  public abstract void F(ShapeTarget target, float value);

  public abstract float o(ShapeTarget target);

  public static UIManager n(ReactApplicationContext context, int uiManagerType, boolean nullIfInactive) {
    if (!nullIfInactive) {
      throw new IllegalStateException("No active React instance for UIManager type " + uiManagerType);
    }
    return null;
  }
}
