// Stand-in for the tasks library's TaskCompletionSource: the task it completes.
package tasks;

import w5.o_2;

public class CompletionSource {
  public final o_2 task = new o_2();
}
