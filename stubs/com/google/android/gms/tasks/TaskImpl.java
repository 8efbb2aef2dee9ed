// Stand-in for the tasks library's task implementation: completes once, then runs its continuations.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

/**
 * Completes once, ignoring later finish calls, then runs continuations; getResult gives null while
 * pending or failed, where the tasks library throws.
 */
public class TaskImpl extends Task {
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
  public boolean isSuccessful() {
    return done.getCount() == 0 && exception == null;
  }

  @Override
  public Object getResult() {
    return result;
  }

  @Override
  public Exception getException() {
    return exception;
  }

  public TaskImpl continueWith(Executor executor, Continuation continuation) {
    TaskImpl next = new TaskImpl();
    Runnable step = () -> executor.execute(() -> {
      try {
        next.finish(continuation.then(this), null);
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
