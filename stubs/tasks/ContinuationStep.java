// Stand-in for the tasks library's SuccessContinuation.
package tasks;

public interface ContinuationStep {
  PendingTask then(Object result);
}
