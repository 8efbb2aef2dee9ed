// Stand-in for the coroutines' dispatchers holder.
package coroutines;

public final class DispatchersHolder {
  public static final DefaultScheduler DEFAULT = new DefaultScheduler();
}
