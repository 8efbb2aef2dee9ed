// Stand-in for the tasks library's SuccessContinuation: the next task from a result.
package w5;

public interface g_2 {
  o_2 h(Object result);
}
