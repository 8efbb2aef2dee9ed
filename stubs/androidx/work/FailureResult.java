// Stand-in for WorkManager's failure result (ListenableWorker.Result.Failure).
package androidx.work;

public class FailureResult {}
