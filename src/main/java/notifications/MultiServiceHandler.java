package notifications;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.util.Log;

import app.notifee.core.database.NotifeeCoreDatabase;

import appcontext.ContextHolder;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import core.TriggerRecord;

import app.scroll.DispatchRunnable;

import java.io.File;
import java.util.List;
import java.util.Set;

import o6.p_2;
import o6.r_2;

import p7.M_2;
import p7.N_2;

import app.proxy.TypedHolder;

import w5.o_2;

/**
 * Listeners, continuations, transformers and component factories in one class; {@code kind} picks
 * the behaviour where a method has more than one.
 */
public final class MultiServiceHandler
    implements w5.a_2, w5.e_2, o6.d_2, w5.g_2, O6.a_2, t4.e_2, w5.d_2, O1.g_2, t4.g_2 {
  static final int DATABASE_LOAD = 2;

  public final int kind;

  public MultiServiceHandler(int kind) {
    this.kind = kind;
  }

  public MultiServiceHandler(int kind, Object ignored) {
    this.kind = kind;
  }

  @Override
  public boolean apply_2(Object event) {
    // Accepts every event.
    return true;
  }

  /** Encodes a session event and returns its bytes. */
  @Override
  public Object apply(Object value) {
    M_2 sessionEvent = (M_2) value;
    String data = N_2.b.A(sessionEvent);
    p7.m_2 eventSource = p7.m_2.SESSION_START;
    // The log always names SESSION_START, whatever event was encoded.
    Log.d("FirebaseSessions", "Session Event Type: SESSION_START");
    byte[] bytes = data.getBytes(kotlin.text.Charsets.UTF_8);
    return bytes;
  }

  @Override
  public void b(O6.b_2 value) {}

  @Override
  public void a(Exception exception) {}

  @Override
  public o_2 h(Object result) {
    return h9.h_2.l(null);
  }

  @Override
  public void f(Object result) {
    w5.h_2 task = (w5.h_2) result;
    // The chained DATABASE_LOAD handler loads the TypedHolder in n() and hands a DispatchRunnable
    // to the database executor.
    MultiServiceHandler continuation = new MultiServiceHandler(DATABASE_LOAD);
    o_2 taskImpl = (o_2) task;
    taskImpl.m(w5.j.a, continuation);
  }

  @Override
  public void p(Exception exception) {
    Log.e("FirebaseCrashlytics", "Error fetching settings.", exception);
  }

  /**
   * Any kind not listed below, including 0 to 2, goes to FirebaseSessionsRegistrar.a.
   */
  @Override
  public Object c(r_2 container) {
    switch (kind) {
      case 3:
        return AbtRegistrar.a(container);
      case 4:
        {
          Set<j7.a_2> listeners = container.f(p_2.a(j7.a_2.class));
          j7.c_2 transportFactory;
          {
            // Lazily created shared instance, double-checked under the class lock.
            j7.c_2 cached = j7.c_2.v;
            if (cached == null) {
              // The second read under the lock stops two threads from each creating an instance.
              synchronized (j7.c_2.class) {
                cached = j7.c_2.v;
                if (cached == null) {
                  j7.c_2 created = new j7.c_2(0);
                  // The instance is stored before it is read back, so every caller gets the same
                  // object.
                  j7.c_2.v = created;
                  cached = j7.c_2.v;
                }
              }
            }
            transportFactory = cached;
          }
          return new j7.b_2(listeners, transportFactory);
        }
      case 8:
        return ExecutorsRegistrar.a.get();
      case 9:
        return ExecutorsRegistrar.c.get();
      case 10:
        return ExecutorsRegistrar.b.get();
      case 11:
        return p6.k_2.INSTANCE;
      case 13:
        return FirebaseSessionsRegistrar.b(container);
      default:
    }

    return FirebaseSessionsRegistrar.a(container);
  }

  @Override
  public Object n(w5.h_2 taskResult) {
    switch (kind) {
      case 0:
        // If task.j() is false, no alarm is cancelled and null is returned.
        if (taskResult.j()) {
          // Cancels the alarm of every record that still has a pending intent.
          for (TriggerRecord trigger : (List<TriggerRecord>) taskResult.g()) {
            PendingIntent alarmIntent = TriggerAlarms.getPendingIntent(trigger.id);
            AlarmManager alarmManager =
                (AlarmManager) ContextHolder.applicationContext.getSystemService("alarm");
            // Records without a pending intent are skipped.
            if (alarmIntent != null) {
              alarmManager.cancel(alarmIntent);
            }
          }
        }

        return null;
      case 2:
        TypedHolder loaded = TypedHolder.getInstance(ContextHolder.applicationContext);
        NotifeeCoreDatabase.executor.execute(new DispatchRunnable(26, loaded));
        return null;
      default:
    }

    // Crashlytics report: the file is deleted once the report was enqueued.
    boolean shouldPurge = false;
    // If enqueueing failed, the failure is only logged, the file is kept and false is returned.
    if (taskResult.j()) {
      shouldPurge = true;
    } else {
      Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", taskResult.f());
    }
    if (shouldPurge) {
      u6.a_2 report = (u6.a_2) taskResult.g();
      r6.e_2 logger = r6.e_2.t;
      logger.d("Crashlytics report successfully enqueued to DataTransport: " + report.b);
      File reportFile = report.c;
      // A failed delete is only logged, and the result stays true.
      if (!reportFile.delete()) {
        logger.l("Crashlytics could not delete report file: " + reportFile.getPath(), null);
      } else {
        logger.d("Deleted report file: " + reportFile.getPath());
      }
    }

    return Boolean.valueOf(shouldPurge);
  }
}
