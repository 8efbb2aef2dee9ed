// Stand-in for the tasks library's task implementation: completes once, then runs its continuations.
package w5;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

public class o_2 extends h_2 {
  public final CountDownLatch done = new CountDownLatch(1);
  private final List<Runnable> continuations = new ArrayList<>();
  private volatile Object result;
  private volatile Exception exception;

  public void finish(Object result, Exception exception) {
    List<Runnable> pending;
    synchronized (this) {
      if (done.getCount() == 0) return;
      this.result = result;
      this.exception = exception;
      done.countDown();
      pending = new ArrayList<>(continuations);
    }
    for (Runnable r : pending) r.run();
  }

  public void complete() {
    finish(null, null);
  }

  @Override
  public boolean j() {
    return done.getCount() == 0 && exception == null;
  }

  @Override
  public Object g() {
    return result;
  }

  @Override
  public Exception f() {
    return exception;
  }

  public o_2 m(Executor executor, a_2 continuation) {
    o_2 next = new o_2();
    Runnable step = () -> executor.execute(() -> {
      try {
        next.finish(continuation.n(this), null);
      } catch (Exception e) {
        next.finish(null, e);
      }
    });
    synchronized (this) {
      if (done.getCount() != 0) {
        continuations.add(step);
        return next;
      }
    }
    step.run();
    return next;
  }
}
