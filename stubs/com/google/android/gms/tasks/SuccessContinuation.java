// Stand-in for the tasks library's SuccessContinuation: the next task from a result.
package com.google.android.gms.tasks;

public interface SuccessContinuation {
  TaskImpl nextTask(Object result);
}
