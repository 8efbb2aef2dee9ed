// Stand-in for WorkManager's runtime: its work spec table, constraint trackers and task executor.
package workmanager;

import android.content.Context;

import coroutines.TaskDispatcher;

import executors.WorkTaskExecutor;

import store.WorkSpecQueries;

import tracking.ConstraintTrackers;

public class WorkManagerCore {
  private static WorkManagerCore instance;
  public final Database database = new Database();
  public final ConstraintTrackers trackers = new ConstraintTrackers();
  public final Object taskExecutor = new WorkTaskExecutor(new TaskDispatcher(Runnable::run));

  public static class Database {
    private final WorkSpecQueries queries = new WorkSpecQueries();

    public WorkSpecQueries workSpecQueries() {
      return queries;
    }
  }

  /**
   * Builds on first call, unconfigured; WorkManager throws unless initialized or
   * configuration-providing.
   */
  public static synchronized WorkManagerCore getInstance(Context context) {
    if (instance == null) instance = new WorkManagerCore();
    return instance;
  }
}
