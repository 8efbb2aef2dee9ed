/*
 * Robolectric tests for the kinds of AppBroadcastReceiver and for BluetoothCycler. BluetoothCycler
 * is used here in four roles: a Bluetooth power cycler, a delayed-task scheduler, an hourly event
 * batch and a preferences store. Each role is set up by assigning the general fields (adapter,
 * tasks, lock, handler, lastCycleTime). The tests read logged messages through ShadowLog and
 * release posted work by idling the main looper. The flag source and the cycler singleton are
 * static, so the After method resets both to keep one test's flags and cycler out of the next.
 */
package app.broadcast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.DefaultRunnableScheduler;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.constraints.trackers.BatteryChargingTracker;

import app.react.ReactApplication;
import app.react.ReactInstanceManager;

import androidx.work.impl.constraints.trackers.BroadcastReceiverConstraintTracker;

import com.facebook.react.bridge.ReactApplicationContext;
import com.google.android.gms.internal.measurement.AppInfoMessage;
import com.google.android.gms.internal.measurement.EventMessage;

import flags.FlagSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import com.google.android.gms.measurement.internal.MeasurementServiceCore;
import com.google.android.gms.measurement.internal.ServiceLogger;
import com.google.android.gms.measurement.internal.ServicePreferences;
import com.google.android.gms.measurement.internal.ServiceScheduler;
import com.google.android.gms.measurement.internal.ServiceSettings;
import com.google.android.gms.measurement.internal.UploadComponent;

@RunWith(RobolectricTestRunner.class)
public class AppBroadcastReceiverTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @After
  public void reset() {
    FlagSource.shared.clear();
    BluetoothCycler.instance = null;
  }

  /**
   * Builds a failure broadcast that carries its code in the errorCode extra.
   */
  private static Intent failure(String action, int code) {
    return new Intent(action).putExtra("errorCode", code);
  }

  private static List<String> messages(String tag) {
    // The messages logged under one tag, in logging order.
    return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList();
  }

  // M7 kind 0 (M8 power cycle): a scan or start failure code power-cycles Bluetooth, at most once a minute.
  @Test
  public void failureCodesPowerCycleBluetoothOncePerMinute() {
    BluetoothCycler cycler = BluetoothCycler.getInstance();
    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    // Robolectric's default adapter is switched on first so that a cycle has something to turn
    // off.
    adapter.enable();
    cycler.adapter = adapter;
    AppBroadcastReceiver receiver = new AppBroadcastReceiver(0, cycler);
    // Code 2 on a start failure leaves the adapter on, while the same code on a scan failure
    // cycles it.
    receiver.onReceive(context, failure("onStartFailed", 2));
    assertTrue(adapter.isEnabled());
    receiver.onReceive(context, failure("onScanFailed", 2));
    assertFalse(adapter.isEnabled());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    // One second later the adapter has been switched back on.
    assertTrue(adapter.isEnabled());
    // An upper-case action arriving inside the minute since the last cycle leaves the adapter on.
    receiver.onReceive(context, failure("ONSTARTFAILED", 4));
    assertTrue(adapter.isEnabled());
    // Moving the last cycle a full minute back lets the next failure through, so start-failure
    // code 4 turns the adapter off.
    cycler.lastCycleTime -= 60000L;
    receiver.onReceive(context, failure("onStartFailed", 4));
    assertFalse(adapter.isEnabled());
  }

  // M7 kind 1: each listener kind follows its own broadcasts and ignores the others.
  @Test
  public void constraintListeners() {
    // Each row gives a tracker kind, an action and the expected state: kind 0 answers
    // POWER_CONNECTED with true, kind 1 answers BATTERY_LOW with false, and kind 2 answers
    // DEVICE_STORAGE_OK with true but leaves its state null for BATTERY_LOW.
    String[][] cases = {
        {"0", "android.intent.action.ACTION_POWER_CONNECTED", "true"},
        {"1", "android.intent.action.BATTERY_LOW", "false"},
        {"2", "android.intent.action.DEVICE_STORAGE_OK", "true"},
        {"2", "android.intent.action.BATTERY_LOW", null}};
    for (String[] c : cases) {
      BroadcastReceiverConstraintTracker listener = new BroadcastReceiverConstraintTracker(Integer.parseInt(c[0]));
      new AppBroadcastReceiver(1, listener).onReceive(context, new Intent(c[1]));
      // An intent with no action must leave the state set by the first broadcast untouched.
      new AppBroadcastReceiver(1, listener).onReceive(context, new Intent());
      assertEquals(c[1], c[2] == null ? null : Boolean.valueOf(c[2]), listener.state);
    }
    // The charging tracker logs each action it receives under its own tag.
    assertEquals("Received android.intent.action.ACTION_POWER_CONNECTED", messages(BatteryChargingTracker.TAG).get(0));
  }

  // M7 kind 3: batches and triggers are handed to the measurement worker; odd intents are logged.
  @Test
  public void measurementReceiver() {
    // The scheduler posts to the main looper, which is why the work handed off below waits for an
    // idle.
    MeasurementServiceCore service = new MeasurementServiceCore(new ServiceLogger(), new ServiceScheduler(new Handler(Looper.getMainLooper())), new ServiceSettings());
    AppBroadcastReceiver receiver = new AppBroadcastReceiver(service);
    // A null intent, a missing action and an unknown action are each logged and ignored, while
    // TRIGGERS_AVAILABLE is dropped without a log while the trigger-receiver flag is off.
    receiver.onReceive(context, null);
    receiver.onReceive(context, new Intent());
    receiver.onReceive(context, new Intent("other"));
    receiver.onReceive(context, new Intent("com.google.android.gms.measurement.TRIGGERS_AVAILABLE"));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of("App receiver called with null intent", "App receiver called with null action",
        "App receiver called with unknown action"), messages("FA"));
    receiver.onReceive(context, new Intent("com.google.android.gms.measurement.BATCHES_AVAILABLE"));
    FlagSource.shared.put("measurement.rb.attribution.trigger_receiver", true);
    receiver.onReceive(context, new Intent("com.google.android.gms.measurement.TRIGGERS_AVAILABLE"));
    // Both notifications are logged as soon as they are received, which gives five messages before
    // any posted work runs.
    assertEquals(5, messages("FA").size());
    shadowOf(Looper.getMainLooper()).idle();
    // Messages 3 to 6 are the two receipt messages, followed by the two worker messages in posting
    // order.
    assertEquals(List.of("[sgtm] App Receiver notified batches are available",
        "App receiver notified triggers are available", "Uploading available batches",
        "Fetching available triggers"), messages("FA").subList(3, 7));
  }

  // M7 default: the Bluetooth-state module that the app's start creates hears adapter state changes
  // and sends them to JS, once each after a reload.
  @Test
  public void bluetoothStateToJs() {
    ReactInstanceManager manager = ((ReactApplication) context).getReactNativeHost().getReactInstanceManager();
    manager.recreateReactContext();
    // hostContext is the recreated context, and its deviceEvents records each event the modules
    // send to JS.
    ReactApplicationContext reactContext = manager.hostContext;
    // ON, OFF and TURNING_OFF map to PoweredOn, PoweredOff and Resetting, and an unlisted value
    // maps to Unknown.
    int[] states = {BluetoothAdapter.STATE_ON, BluetoothAdapter.STATE_OFF, BluetoothAdapter.STATE_TURNING_OFF, 99};
    for (int state : states) {
      context.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, state));
    }
    // A kind 4 receiver given an unrelated action must send nothing, so exactly four events are
    // expected.
    new AppBroadcastReceiver(4, null).onReceive(context, new Intent("other"));
    shadowOf(Looper.getMainLooper()).idle();
    List<Object> sent = new ArrayList<>();
    // Each event is a pair of an event name and a payload.
    for (Object[] event : reactContext.deviceEvents) {
      assertEquals("onBluetoothStateChange", event[0]);
      sent.add(event[1]);
    }
    assertEquals(List.of("PoweredOn", "PoweredOff", "Resetting", "Unknown"), sent);
  }

  // M8: delayed tasks run after the delay on the scheduler's handler unless cancelled first.
  @Test
  public void schedulesAndCancelsDelayedTasks() {
    BluetoothCycler tracker = new BluetoothCycler();
    tracker.lock = new Object();
    tracker.tasks = new LinkedHashMap<>();
    // In this role, adapter is the runnable scheduler, tasks maps tokens to their runnables, lock
    // guards the map and lastCycleTime is the delay in milliseconds.
    tracker.adapter = new DefaultRunnableScheduler(new Handler(Looper.getMainLooper()));
    tracker.lastCycleTime = 500;
    int[] ran = new int[2];
    StartStopToken first = new StartStopToken(() -> ran[0]++);
    StartStopToken second = new StartStopToken(() -> ran[1]++);
    tracker.scheduleTask(first);
    tracker.scheduleTask(second);
    // Cancelling second removes it before it runs, and cancelling a token that was never scheduled
    // has no effect.
    tracker.cancelScheduled(second);
    tracker.cancelScheduled(new StartStopToken(null));
    // 499 ms is one millisecond short of the 500 ms delay, so nothing runs yet; one more
    // millisecond runs only first.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
    assertArrayEquals(new int[] {0, 0}, ran);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
    assertArrayEquals(new int[] {1, 0}, ran);
    // The task that ran keeps its map entry, and the cancelled one is gone.
    assertEquals(List.of(first), new ArrayList<>(((LinkedHashMap) tracker.tasks).keySet()));
  }

  // M8: events join the batch of their hour until the batch's event or size limit.
  @Test
  public void recordsEventsInHourlyBatch() {
    // The batch limits are 3 events and 1000 bytes.
    FlagSource.shared.put("measurement.sgtm.batch.max_events", 3);
    FlagSource.shared.put("measurement.sgtm.batch.max_size_bytes", 1000);
    BluetoothCycler batch = new BluetoothCycler(new UploadComponent());
    batch.adapter = new AppInfoMessage("app");
    // 7,200,000 ms is the start of hour 2 and 10,799,999 ms is its last millisecond, so events 3,
    // 4 and 5 share event 1's hour, while 10,800,000 ms falls in hour 3 and is refused.
    assertTrue(batch.tryRecordEvent(1, new EventMessage(7_200_000L, 100)));
    assertFalse(batch.tryRecordEvent(2, new EventMessage(10_800_000L, 100)));
    // The 100 bytes already held plus 900 make exactly 1000, which is refused, while 100 more (200
    // in total) is accepted.
    assertFalse(batch.tryRecordEvent(3, new EventMessage(10_799_999L, 900)));
    assertTrue(batch.tryRecordEvent(4, new EventMessage(10_799_999L, 100)));
    // Event 5 is still recorded, but the call returns false because it brings the batch to the
    // 3-event limit.
    assertFalse(batch.tryRecordEvent(5, new EventMessage(7_200_001L, 100)));
    // handler lists the recorded event ids, and lastCycleTime holds their summed size, 3 × 100 =
    // 300 bytes.
    assertEquals(List.of(1L, 4L, 5L), batch.handler);
    assertEquals(300, batch.lastCycleTime);
    // A first event over the size limit is refused unless the first-event flag is on.
    BluetoothCycler big = new BluetoothCycler(new UploadComponent());
    // 5000 bytes exceeds the 1000-byte limit on its own.
    assertFalse(big.tryRecordEvent(1, new EventMessage(0, 5000)));
    FlagSource.shared.put("measurement.sgtm.batch.first_event_unlimited", true);
    assertTrue(big.tryRecordEvent(1, new EventMessage(0, 5000)));
    // Once an oversized first event is in, even a 1-byte event is refused.
    assertFalse(big.tryRecordEvent(2, new EventMessage(0, 1)));
  }

  // M8: clearing removes the two stored keys and saves the time under the third.
  @Test
  public void clearsKeysAndSavesTime() {
    MeasurementServiceCore service = new MeasurementServiceCore(new ServiceLogger(), null, new ServiceSettings());
    BluetoothCycler store = new BluetoothCycler();
    // In this role, tasks is the preferences wrapper, handler and lock are the two keys to remove,
    // and adapter is the key for the saved time.
    store.tasks = new ServicePreferences(service, context);
    store.handler = "first";
    store.lock = "second";
    store.adapter = "saved_at";
    // This is the same preferences file that the store writes to.
    SharedPreferences prefs = context.getSharedPreferences("measurement_prefs", Context.MODE_PRIVATE);
    prefs.edit().putString("first", "a").putString("second", "b").putString("kept", "c").commit();
    // The time is taken before clearing, so the saved time must be at or after it.
    long before = System.currentTimeMillis();
    store.clearAndSaveTimestamp();
    assertNull(prefs.getString("first", null));
    assertNull(prefs.getString("second", null));
    // Keys the store does not name are left in place.
    assertEquals("c", prefs.getString("kept", null));
    assertTrue(prefs.getLong("saved_at", 0) >= before);
  }
}
