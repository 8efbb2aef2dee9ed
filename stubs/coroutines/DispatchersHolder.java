// Stand-in for the coroutines' dispatchers holder.
package coroutines;

public final class DispatchersHolder {
  public static final coroutines.DefaultScheduler DEFAULT = new coroutines.DefaultScheduler();
}
