/*
 * Checks the notification-side task and handler classes against Robolectric's notification, alarm,
 * log and receiver shadows. Most of these classes are built with a kind number that selects what
 * they do, and each test builds several kinds and checks each result or effect. Task results reach
 * the callback field, which records an error and value pair in completed for each call, in call
 * order, so tests read them back by index. failedTask supplies a task that fails with the shared
 * failure, and marshal supplies parcel bytes holding one string.
 */
package notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;

import app.notifee.core.database.NotifeeCoreDatabase;
import app.notifee.core.event.BlockStateEvent;
import app.notifee.core.interfaces.MethodCallResult;

import app.proxy.TypedHolder;

import com.google.android.gms.tasks.TaskImpl;
import com.google.firebase.concurrent.UiExecutor;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.platforminfo.LibraryVersion;
import com.zenlabex.AppHostRunner;

import completion.ResultCompleter;

import core.AlarmTrigger;
import core.EventPoster;
import core.TimestampTrigger;
import core.TriggerRecord;

import helpers.TasksAndQueries;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.firebase.components.ComponentContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

import com.google.firebase.sessions.EventType;
import com.google.firebase.sessions.SessionEvent;

import receivers.DynamicReceiver;

@RunWith(AppHostRunner.class)
public class NotificationsTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final NotificationManager manager = app.getSystemService(NotificationManager.class);
  private final ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
  private final List<Object[]> completed = new ArrayList<>();
  private final MethodCallResult callback = (error, value) -> completed.add(new Object[] {error, value});
  /**
   * One shared exception, so assertSame can tell that a forwarded or logged error is this one.
   */
  private final Exception failure = new IllegalStateException("failed");

  /**
   * Writes a Bundle with one string into a Parcel and returns the raw bytes that a trigger record
   * is built from; the parcel is recycled once the bytes are taken.
   */
  private static byte[] marshal(String key, String value) {
    Bundle bundle = new Bundle();
    bundle.putString(key, value);
    Parcel parcel = Parcel.obtain();
    parcel.writeBundle(bundle);
    byte[] bytes = parcel.marshall();
    parcel.recycle();
    return bytes;
  }

  private TaskImpl failedTask() {
    // Runnable::run as the executor runs the callable on the calling thread instead of handing it
    // to another thread.
    return TasksAndQueries.call(() -> { throw failure; }, Runnable::run);
  }

  // N1
  @Test
  public void channelQueries() {
    manager.createNotificationChannelGroup(new NotificationChannelGroup("work", "Work"));
    // IMPORTANCE_NONE is what makes this channel count as blocked; it is also placed in the work
    // group.
    NotificationChannel muted = new NotificationChannel("muted", "Muted", NotificationManager.IMPORTANCE_NONE);
    muted.setGroup("work");
    manager.createNotificationChannel(muted);
    manager.createNotificationChannel(new NotificationChannel("punch", "Punch", NotificationManager.IMPORTANCE_HIGH));
    assertEquals(true, new ChannelGroupQueryTask("muted", ChannelGroupQueryTask.BLOCKED).call());
    assertEquals(false, new ChannelGroupQueryTask("punch", ChannelGroupQueryTask.BLOCKED).call());
    // An unknown channel id gives false for both boolean queries and null for the bundle query.
    assertEquals(false, new ChannelGroupQueryTask("none", ChannelGroupQueryTask.BLOCKED).call());
    assertEquals(true, new ChannelGroupQueryTask("punch", ChannelGroupQueryTask.CAN_BE_BLOCKED).call());
    assertEquals(false, new ChannelGroupQueryTask("none", ChannelGroupQueryTask.CAN_BE_BLOCKED).call());
    Bundle channel = (Bundle) new ChannelGroupQueryTask("muted", ChannelGroupQueryTask.CHANNEL).call();
    assertEquals("Muted", channel.getString("name"));
    assertEquals("work", channel.getString("groupId"));
    assertNull(new ChannelGroupQueryTask("none", ChannelGroupQueryTask.CHANNEL).call());
    // Kind 3 looks up a channel group by id and returns a bundle with its name.
    assertEquals("Work", ((Bundle) new ChannelGroupQueryTask("work", 3).call()).getString("name"));
    assertNull(new ChannelGroupQueryTask("none", 3).call());
  }

  // N2
  @Test
  public void forwardsTaskResults() {
    // The record holds the notification and the trigger as marshalled bundles, which kind 15 reads
    // back.
    TriggerRecord record = new TriggerRecord("t1", marshal("title", "Punch in"), marshal("at", "08:00"));
    new MethodResultForwarder(0, callback).onComplete(TasksAndQueries.forResult("value"));
    new MethodResultForwarder(5, callback).onComplete(TasksAndQueries.forResult("value"));
    new MethodResultForwarder(15, callback).onComplete(TasksAndQueries.forResult(List.of(record)));
    new MethodResultForwarder(16, callback).onComplete(TasksAndQueries.forResult(List.of(record)));
    // Kind 0 forwards the value, kind 5 forwards null, kind 15 unmarshals each record into a
    // bundle of notification and trigger bundles, and kind 16 gives the record ids.
    assertEquals("value", completed.get(0)[1]);
    assertNull(completed.get(1)[1]);
    Bundle pair = ((List<Bundle>) completed.get(2)[1]).get(0);
    assertEquals("Punch in", pair.getBundle("notification").getString("title"));
    assertEquals("08:00", pair.getBundle("trigger").getString("at"));
    assertEquals(List.of("t1"), completed.get(3)[1]);
  }

  // N2: a failed task passes its error on; kinds 5 and 9 log it, kind 15 adds an empty list.
  @Test
  public void forwardsTaskErrors() {
    new MethodResultForwarder(0, callback).onComplete(failedTask());
    new MethodResultForwarder(9, callback).onComplete(failedTask());
    new MethodResultForwarder(15, callback).onComplete(failedTask());
    new MethodResultForwarder(16, callback).onComplete(failedTask());
    // Every kind passes the same failure on as the error.
    for (Object[] call : completed) assertSame(failure, call[0]);
    // Kind 15, the third call, gives an empty list, while kind 16 gives null.
    assertEquals(List.of(), completed.get(2)[1]);
    assertNull(completed.get(3)[1]);
    // Only kind 9 logs here, so the first API log entry is its displayNotification message with
    // the failure.
    ShadowLog.LogItem logged = ShadowLog.getLogsForTag("API").get(0);
    assertEquals("displayNotification", logged.msg);
    assertSame(failure, logged.throwable);
  }

  // N4
  @Test
  public void postsBlockStateEvent() {
    List<Object> received = new ArrayList<>();
    // Collects every event EventPoster posts during this test.
    EventPoster.subscribe(received::add);
    ResultCompleter handler = new ResultCompleter();
    Bundle data = new Bundle();
    new BlockStateDispatcher(handler, 2, true).sendEvent(data);
    BlockStateEvent event = (BlockStateEvent) received.get(0);
    assertEquals(2, event.type);
    assertTrue(event.blocked);
    assertSame(data, event.data);
    // The event's callback wraps the handler given to the dispatcher.
    assertSame(handler, event.callback.handler);
  }

  // N5: triggers run one after another in list order, so the later trigger of an id sets its alarm.
  @Test
  public void runsTriggerBatches() {
    ArrayList<TimestampTrigger> timestamps = new ArrayList<>(List.of(new TimestampTrigger("a", 2000),
        new TimestampTrigger("b", 1500), new TimestampTrigger("a", 1000)));
    // Kind 0 sets alarms for timestamp triggers and returns null; kind 1 handles alarm triggers.
    assertNull(new TriggerBatchTask(timestamps, 0).call());
    new TriggerBatchTask(new ArrayList<>(List.of(new AlarmTrigger("c", 3000))), 1).call();
    List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
    // Three alarms, not four: the second trigger for a has the same pending intent and replaces
    // a's first alarm, so a ends at 1000, not 2000.
    assertEquals(3, scheduled.size());
    assertEquals(TriggerAlarms.getPendingIntent("a"), scheduled.get(0).operation);
    assertEquals(1000, scheduled.get(0).triggerAtTime);
    assertTrue(scheduled.get(2).allowWhileIdle);
  }

  // N6: kind 0 cancels the alarm of each record that has one; the chained database load runs the
  // holder's statement (emptying work_data) on the database executor.
  @Test
  public void cancelsAlarmsAndLoadsDatabase() {
    new TriggerBatchTask(new ArrayList<>(List.of(new TimestampTrigger("a", 1000))), 0).call();
    List<TriggerRecord> records = List.of(new TriggerRecord("a", null, null), new TriggerRecord("none", null, null));
    // Kind 0 cancels record a's alarm, passes over record none, which has no alarm, and returns
    // null.
    assertNull(new MultiServiceHandler(0).then(TasksAndQueries.forResult(records)));
    assertEquals(0, alarms.getScheduledAlarms().size());

    // Clearing both singletons makes getInstance build a new database, and the row inserted next
    // lands in it.
    NotifeeCoreDatabase.instance = null;
    TypedHolder.instance = null;
    TypedHolder.getInstance(app);
    NotifeeCoreDatabase.instance.db.execSQL("INSERT INTO work_data (id) VALUES ('a')");
    // Kind 1 starts the database load from onSuccess.
    new MultiServiceHandler(1).onSuccess(TasksAndQueries.forResult(null));
    // Waiting on a no-op queued on the same database executor lets the load run before the rows
    // are counted.
    TasksAndQueries.await(TasksAndQueries.call(() -> null, NotifeeCoreDatabase.executor));
    assertEquals(0, DatabaseUtils.queryNumEntries(NotifeeCoreDatabase.instance.db, "work_data"));
  }

  // N7: a sent report's file is deleted (a failed delete still counts as sent), a failed one is
  // only logged; settings errors are logged; session events become bytes; c builds by kind.
  @Test
  public void handlesReportsSessionsAndComponents() throws Exception {
    File sent = File.createTempFile("report", ".json");
    // After a successful send the report's file is deleted and the handler returns true.
    assertEquals(true, new MultiServiceHandler(5).then(TasksAndQueries.forResult(new CrashlyticsReportWithSessionId("s1", sent))));
    assertFalse(sent.exists());
    // The same file is already gone, so its delete fails, yet the result is still true.
    assertEquals(true, new MultiServiceHandler(5).then(TasksAndQueries.forResult(new CrashlyticsReportWithSessionId("s2", sent))));
    assertEquals(false, new MultiServiceHandler(5).then(failedTask()));
    new MultiServiceHandler(5).onError(failure);
    List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FirebaseCrashlytics");
    // The last three log entries are the failed delete, the failed send with its exception, and
    // the settings error from onError.
    assertTrue(logs.get(logs.size() - 3).msg.startsWith("Crashlytics could not delete report file"));
    assertSame(failure, logs.get(logs.size() - 2).throwable);
    assertEquals("Error fetching settings.", logs.get(logs.size() - 1).msg);

    // Kind 0 as a function turns a session event into UTF-8 JSON bytes that carry the session id.
    byte[] bytes = (byte[]) new MultiServiceHandler(0).apply(new SessionEvent(EventType.SESSION_START, "s1"));
    assertTrue(new String(bytes, StandardCharsets.UTF_8).contains("\"sessionId\":\"s1\""));

    LibraryVersion version = new LibraryVersion();
    // A container that offers one LibraryVersion for its class.
    ComponentContainer container = new ComponentContainer(Map.of(LibraryVersion.class, Set.of(version)));
    DefaultUserAgentPublisher publisher = (DefaultUserAgentPublisher) new MultiServiceHandler(4).create(container);
    assertEquals(Set.of(version), publisher.libraryVersions);
    // Two publishers from separate create calls share one global registrar.
    assertSame(publisher.globalRegistrar, ((DefaultUserAgentPublisher) new MultiServiceHandler(4).create(container)).globalRegistrar);
    assertSame(UiExecutor.INSTANCE, new MultiServiceHandler(11).create(container));
    // Kind 9 returns the same object on every create.
    assertSame(new MultiServiceHandler(9).create(container), new MultiServiceHandler(9).create(container));
  }

  // N9
  @Test
  public void compatCalls() {
    // createChannel takes the importance first, then the id and the name.
    NotificationChannel channel = NotifeeCompat.createChannel(NotificationManager.IMPORTANCE_LOW, "shift", "Shift");
    assertEquals("shift", channel.getId());
    assertEquals(NotificationManager.IMPORTANCE_LOW, channel.getImportance());
    List<Intent> heard = new ArrayList<>();
    NotifeeCompat.registerPrivateReceiver(app, new DynamicReceiver(heard::add), new IntentFilter("punch"));
    NotifeeCompat.registerReceiverWithFlags(app, new DynamicReceiver(heard::add), new IntentFilter("exported"), Context.RECEIVER_EXPORTED);
    List<ShadowApplication.Wrapper> receivers = shadowOf(app).getRegisteredReceivers();
    // The private register uses RECEIVER_NOT_EXPORTED; the flags form passes its flags through as
    // given.
    assertEquals(Context.RECEIVER_NOT_EXPORTED, receivers.get(receivers.size() - 2).flags);
    assertEquals(Context.RECEIVER_EXPORTED, receivers.get(receivers.size() - 1).flags);
    app.sendBroadcast(new Intent("punch"));
    // Broadcast delivery runs on the main looper, so it is idled before heard is checked.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("punch", heard.get(0).getAction());
    Intent service = new Intent("timer").setPackage(app.getPackageName());
    NotifeeCompat.startForeground(app, service);
    // startForeground starts the very intent it was given.
    assertSame(service, shadowOf(app).getNextStartedService());
  }
}
