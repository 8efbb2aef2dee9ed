// Stand-in for a scheduling library's task host.
package hosting;

public interface TaskHost {}
