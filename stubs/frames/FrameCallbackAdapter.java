// Stand-in for a library's frame callback: runs its runnable on the frame.
package frames;

import android.view.Choreographer;

public class FrameCallbackAdapter implements Choreographer.FrameCallback {
  public final int kind;
  public final Runnable runnable;

  public FrameCallbackAdapter(int kind, Runnable runnable) {
    this.kind = kind;
    this.runnable = runnable;
  }

  @Override
  public void doFrame(long frameTimeNanos) {
    runnable.run();
  }
}
