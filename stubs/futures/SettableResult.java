// Stand-in for a settable future: completes once, then runs its listeners on their executors.
package futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class SettableResult implements ListenableFuture<Object> {
  public volatile Object value;
  private final List<Object[]> listeners = new ArrayList<>();

  /**
   * A null result leaves the future undone, yet still runs and drops the waiting listeners,
   * whereas Guava's SettableFuture completes with null.
   */
  public boolean set(Object result) {
    List<Object[]> toRun;
    synchronized (this) {
      if (value != null) return false;
      value = result;
      notifyAll();
      toRun = new ArrayList<>(listeners);
      listeners.clear();
    }
    for (Object[] listener : toRun) ((Executor) listener[1]).execute((Runnable) listener[0]);
    return true;
  }

  @Override
  public void addListener(Runnable listener, Executor executor) {
    synchronized (this) {
      if (value == null) {
        listeners.add(new Object[] {listener, executor});
        return;
      }
    }
    executor.execute(listener);
  }

  @Override
  public boolean cancel(boolean mayInterrupt) {
    return set(new CancelledMarker());
  }

  @Override
  public boolean isCancelled() {
    return value instanceof CancelledMarker;
  }

  @Override
  public boolean isDone() {
    return value != null;
  }

  @Override
  public synchronized Object get() throws InterruptedException, ExecutionException {
    while (value == null) wait();
    if (isCancelled()) throw new CancellationException();
    return value;
  }

  @Override
  public synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
    long end = System.nanoTime() + unit.toNanos(timeout);
    while (value == null) {
      long left = end - System.nanoTime();
      if (left <= 0) throw new TimeoutException();
      TimeUnit.NANOSECONDS.timedWait(this, left);
    }
    return get();
  }
}
