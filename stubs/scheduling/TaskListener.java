// Stand-in for a scheduling library's task listener.
package scheduling;

public interface TaskListener {}
