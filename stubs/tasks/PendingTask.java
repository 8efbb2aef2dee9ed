// Stand-in for the tasks library's task as continuations return it (the tasks library's task, com.google.android.gms.tasks.TaskImpl).
package tasks;

import com.google.android.gms.tasks.TaskImpl;

public class PendingTask extends TaskImpl {}
