// Stand-in for WorkManager's failure result.
package androidx.work;

public class FailureResult {}
