// Stand-in for WorkManager's stored work spec row.
package store;

public class WorkSpecRecord extends WorkSpec {}
