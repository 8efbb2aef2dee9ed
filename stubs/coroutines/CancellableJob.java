// Stand-in for a coroutine job: cancelled once, with its cause.
package coroutines;

public class CancellableJob {
  public volatile boolean cancelled;
  public Object cause;

  public void cancel(Object cause) {
    this.cause = cause;
    cancelled = true;
  }
}
