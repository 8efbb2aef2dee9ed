// Stand-in for WorkManager's worker factory: makes the worker named by its class name, or null.
package androidx.work;

import android.content.Context;

public class WorkerFactory {
  public q_2 a(Context context, String className, WorkerParams params) {
    try {
      Class<?> type = Class.forName(className);
      if (!q_2.class.isAssignableFrom(type)) return null;
      return (q_2) type.getConstructor(Context.class, WorkerParams.class).newInstance(context, params);
    } catch (ReflectiveOperationException e) {
      return null;
    }
  }
}
