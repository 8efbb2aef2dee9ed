// Stand-in for the tasks library's Continuation: the next value from a finished task.
package w5;

public interface a_2 {
  Object n(h_2 task) throws Exception;
}
