// Stand-in for the tasks library's static helpers: run a callable as a task, wait for a task, a finished task; and Room's
// query runner: runs a function on the database's connection, in a transaction when asked.
package helpers;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;

import com.google.android.gms.tasks.TaskImpl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class TasksAndQueries {
  public static TaskImpl call(Callable<?> callable, Executor executor) {
    TaskImpl task = new TaskImpl();
    executor.execute(() -> {
      try {
        task.finish(callable.call(), null);
      } catch (Exception e) {
        task.finish(null, e);
      }
    });
    return task;
  }

  public static Object await(TaskImpl task) {
    try {
      task.done.await();
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      throw new CompletionException(e);
    }
    if (task.getException() != null) throw new CompletionException(task.getException());
    return task.getResult();
  }

  public static TaskImpl forResult(Object result) {
    TaskImpl task = new TaskImpl();
    task.finish(result, null);
    return task;
  }

  public static Object performSuspending(ContinuationImpl continuation, Function1 block, RoomDatabase database, boolean readOnly, boolean inTransaction) {
    if (!inTransaction) return block.invoke(database.connection);
    database.connection.db.beginTransaction();
    try {
      Object result = block.invoke(database.connection);
      database.connection.db.setTransactionSuccessful();
      return result;
    } finally {
      database.connection.db.endTransaction();
    }
  }
}
