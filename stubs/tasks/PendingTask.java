// Stand-in for the tasks library's task as continuations return it (the tasks library's task, com.google.android.gms.tasks.TaskImpl).
package tasks;

public class PendingTask extends com.google.android.gms.tasks.TaskImpl {}
