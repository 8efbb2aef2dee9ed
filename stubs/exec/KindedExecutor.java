// Stand-in for a library's executors by kind (kind 3: direct): runs each command at once on the calling thread.
package exec;

import java.util.concurrent.Executor;

public class KindedExecutor implements Executor {
  public final int kind;

  public KindedExecutor(int kind) {
    this.kind = kind;
  }

  @Override
  public void execute(Runnable command) {
    command.run();
  }
}
