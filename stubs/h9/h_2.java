// Stand-in for the tasks library's static helpers: run a callable as a task, wait for a task, a finished task; and Room's
// query runner: runs a function on the database's connection, in a transaction when asked.
package h9;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;

import w5.o_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class h_2 {
  public static o_2 d(Callable<?> callable, Executor executor) {
    o_2 task = new o_2();
    executor.execute(() -> {
      try {
        task.finish(callable.call(), null);
      } catch (Exception e) {
        task.finish(null, e);
      }
    });
    return task;
  }

  public static Object a(o_2 task) {
    try {
      task.done.await();
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      throw new CompletionException(e);
    }
    if (task.f() != null) throw new CompletionException(task.f());
    return task.g();
  }

  public static o_2 l(Object result) {
    o_2 task = new o_2();
    task.finish(result, null);
    return task;
  }

  public static Object t(ContinuationImpl continuation, Function1 block, androidx.room.RoomDatabase database, boolean readOnly, boolean inTransaction) {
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
