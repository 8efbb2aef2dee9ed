// Stand-in for a library's scheduled work.
package scheduling;

public interface ScheduledWork {
  void execute();
}
