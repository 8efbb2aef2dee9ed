// Stand-in for the tasks library's TaskCompletionSource: the task it completes.
package tasks;

import com.google.android.gms.tasks.TaskImpl;

public class CompletionSource {
  public final TaskImpl task = new TaskImpl();
}
