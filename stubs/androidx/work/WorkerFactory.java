// Stand-in for WorkManager's worker factory: makes the worker named by its class name, or null.
package androidx.work;

import android.content.Context;

public class WorkerFactory {
  public ListenableWorker createWorkerWithDefaultFallback(Context context, String className, WorkerParams params) {
    try {
      Class<?> type = Class.forName(className);
      if (!ListenableWorker.class.isAssignableFrom(type)) return null;
      return (ListenableWorker) type.getConstructor(Context.class, WorkerParams.class).newInstance(context, params);
    } catch (ReflectiveOperationException e) {
      return null;
    }
  }
}
