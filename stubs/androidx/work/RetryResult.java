// Stand-in for WorkManager's retry result (ListenableWorker.Result.Retry).
package androidx.work;

public class RetryResult {}
