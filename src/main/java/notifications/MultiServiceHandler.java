/*
 * Joins several callback roles in one class, chosen by kind. As a component factory, create
 * returns an ABT component, a user-agent publisher, a shared executor or the UI executor, or else
 * a sessions component. As a continuation, then cancels trigger alarms for kind 0, loads a
 * TypedHolder onto the database executor for kind 2, and for any other kind deletes the file of an
 * enqueued Crashlytics report. onSuccess chains a DATABASE_LOAD handler onto the task it receives,
 * so control passes from onSuccess to then. test, apply, handle, onFailure, nextTask and onError
 * ignore kind.
 */
package notifications;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.util.Log;

import app.notifee.core.database.NotifeeCoreDatabase;

import appcontext.ContextHolder;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;
import com.google.firebase.platforminfo.LibraryVersion;
import com.google.firebase.sessions.EventType;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import core.TriggerRecord;

import app.scroll.DispatchRunnable;

import handlers.ErrorListener;
import handlers.ObjectPredicate;

import helpers.TasksAndQueries;

import java.io.File;
import java.util.List;
import java.util.Set;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;

import com.google.firebase.sessions.SessionEvent;
import com.google.firebase.sessions.SessionEventEncoder;

import app.proxy.TypedHolder;

import com.google.android.gms.tasks.TaskImpl;

import kotlin.text.Charsets;

/**
 * Listeners, continuations, transformers and component factories in one class; {@code kind} picks
 * the behaviour where a method has more than one.
 */
public final class MultiServiceHandler
    implements Continuation, OnSuccessListener, ComponentFactory, SuccessContinuation, EventHandler, Transformer, OnFailureListener, ObjectPredicate, ErrorListener {
  /**
   * The kind that makes then() load the TypedHolder; onSuccess builds its chained handler with it.
   */
  static final int DATABASE_LOAD = 2;

  public final int kind;

  public MultiServiceHandler(int kind) {
    this.kind = kind;
  }

  /**
   * The second argument is dropped, so both constructors give the same handler for the same kind.
   */
  public MultiServiceHandler(int kind, Object ignored) {
    this.kind = kind;
  }

  /**
   * Accepts every event, whatever the kind.
   */
  @Override
  public boolean test(Object event) {
    return true;
  }

  /** Encodes a session event and returns its bytes. */
  @Override
  public Object apply(Object value) {
    // value must be a SessionEvent. The debug log always names SESSION_START, whatever the event
    // holds.
    SessionEvent sessionEvent = (SessionEvent) value;
    String data = SessionEventEncoder.INSTANCE.encode(sessionEvent);
    EventType eventSource = EventType.SESSION_START;
    Log.d("FirebaseSessions", "Session Event Type: SESSION_START");
    // The encoded string goes out as its UTF-8 bytes.
    return data.getBytes(Charsets.UTF_8);
  }

  @Override
  public void handle(Event value) {}

  @Override
  public void onFailure(Exception exception) {}

  @Override
  public TaskImpl nextTask(Object result) {
    return TasksAndQueries.forResult(null);
  }

  @Override
  public void onSuccess(Object result) {
    // The result must be a Task, and the cast below further requires a TaskImpl.
    Task task = (Task) result;
    // The chained DATABASE_LOAD handler loads the TypedHolder in then() and hands a DispatchRunnable
    // to the database executor.
    MultiServiceHandler continuation = new MultiServiceHandler(DATABASE_LOAD);
    TaskImpl taskImpl = (TaskImpl) task;
    // TaskExecutors.DIRECT runs the continuation on the thread that completes the task, with no
    // switch to another executor.
    taskImpl.continueWith(TaskExecutors.DIRECT, continuation);
  }

  @Override
  public void onError(Exception exception) {
    // Every failure is only logged with its stack trace; nothing is retried or passed on.
    Log.e("FirebaseCrashlytics", "Error fetching settings.", exception);
  }

  @Override
  public Object create(ComponentContainer container) {
    // Kinds 0, 1, 2, 5, 6, 7 and 12, and any value below 0 or above 13, fall to
    // FirebaseSessionsRegistrar.a.
    switch (kind) {
      case 3:
        return AbtRegistrar.createComponent(container);
      case 4:
        {
          // Gathers every LibraryVersion component registered without a qualifier.
          Set<LibraryVersion> listeners = container.setOf(Qualified.unqualified(LibraryVersion.class));
          GlobalLibraryVersionRegistrar transportFactory;
          {
            // Lazily created shared instance, double-checked under the class lock.
            GlobalLibraryVersionRegistrar cached = GlobalLibraryVersionRegistrar.instance;
            if (cached == null) {
              synchronized (GlobalLibraryVersionRegistrar.class) {
                // Reading instance again inside the lock means a thread that waited sees the
                // instance another thread created, instead of making a second one.
                cached = GlobalLibraryVersionRegistrar.instance;
                if (cached == null) {
                  GlobalLibraryVersionRegistrar created = new GlobalLibraryVersionRegistrar(0);
                  GlobalLibraryVersionRegistrar.instance = created;
                  cached = GlobalLibraryVersionRegistrar.instance;
                }
              }
            }
            transportFactory = cached;
          }
          return new DefaultUserAgentPublisher(listeners, transportFactory);
        }
      case 8:
        return ExecutorsRegistrar.BG_EXECUTOR.get();
      case 9:
        return ExecutorsRegistrar.BLOCKING_EXECUTOR.get();
      case 10:
        return ExecutorsRegistrar.LITE_EXECUTOR.get();
      case 11:
        return UiExecutor.INSTANCE;
      case 13:
        return FirebaseSessionsRegistrar.b(container);
      default:
    }

    return FirebaseSessionsRegistrar.a(container);
  }

  @Override
  public Object then(Task taskResult) {
    switch (kind) {
      case 0:
        // If task.isSuccessful() is false, no alarm is cancelled and null is returned.
        if (taskResult.isSuccessful()) {
          // Cancels the alarm of every record that still has a pending intent.
          for (TriggerRecord trigger : (List<TriggerRecord>) taskResult.getResult()) {
            // Each record is looked up by its id; a null pending intent means no alarm is left to
            // cancel for it.
            PendingIntent alarmIntent = TriggerAlarms.getPendingIntent(trigger.id);
            AlarmManager alarmManager =
                (AlarmManager) ContextHolder.applicationContext.getSystemService("alarm");
            if (alarmIntent != null) {
              alarmManager.cancel(alarmIntent);
            }
          }
        }

        return null;
      case 2:
        TypedHolder loaded = TypedHolder.getInstance(ContextHolder.applicationContext);
        // The holder is loaded on the calling thread. Only the DispatchRunnable runs on the
        // database executor.
        NotifeeCoreDatabase.executor.execute(new DispatchRunnable(26, loaded));
        return null;
      default:
    }

    // Crashlytics report: the file is deleted once the report was enqueued.
    boolean shouldPurge = false;
    // Worked case: a successful task deletes the report file and returns true. A failed task logs
    // a warning, leaves the file and returns false.
    if (taskResult.isSuccessful()) {
      shouldPurge = true;
    } else {
      Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", taskResult.getException());
    }
    if (shouldPurge) {
      CrashlyticsReportWithSessionId report = (CrashlyticsReportWithSessionId) taskResult.getResult();
      Logger logger = Logger.DEFAULT_LOGGER;
      logger.d("Crashlytics report successfully enqueued to DataTransport: " + report.sessionId);
      File reportFile = report.reportFile;
      // A failed delete is only logged; the return value stays true.
      if (!reportFile.delete()) {
        logger.w("Crashlytics could not delete report file: " + reportFile.getPath(), null);
      } else {
        logger.d("Deleted report file: " + reportFile.getPath());
      }
    }

    // Returned boxed, because then() returns an Object.
    return Boolean.valueOf(shouldPurge);
  }
}
