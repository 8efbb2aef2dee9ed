// Stand-in for a library's executors by kind; kind 3 runs each command at once on the calling thread.
package exec;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class KindedExecutor implements Executor {
  public final int kind;

  public KindedExecutor(int kind) {
    this.kind = kind;
  }

  @Override
  public void execute(Runnable command) {
    if (kind == 3) {
      command.run();
    } else {
      new Handler(Looper.getMainLooper()).post(command);
    }
  }
}
