// Stand-in for the tasks library's executors: a runs each command on the calling thread.
package w5;

import java.util.concurrent.Executor;

public final class j {
  public static final Executor a = Runnable::run;
}
